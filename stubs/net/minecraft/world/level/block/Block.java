// Stand-in for Minecraft's Block.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public record Block(String name, boolean solid) {
    /**
     * Makes a new state on each call, while Minecraft returns one shared default state.
     */
    public BlockState m_49966_() { return new BlockState(this); }

    @Override
    public String toString() { return name; }
}
