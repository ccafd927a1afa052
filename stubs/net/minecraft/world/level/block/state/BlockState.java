// Stand-in for Minecraft's BlockState.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public record BlockState(Block block) {
    /**
     * Only plain air counts here, while Minecraft also treats cave air and void air as air.
     */
    public boolean m_60795_() { return block == Blocks.f_50016_; }

    public boolean m_280296_() { return block.solid(); }
}
