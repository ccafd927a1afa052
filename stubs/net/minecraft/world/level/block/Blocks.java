// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block f_50016_ = new Block("air", false);
    public static final Block f_50069_ = new Block("stone", true);
    public static final Block f_49994_ = new Block("gravel", true);
    public static final Block f_50135_ = new Block("soul_sand", true);
    public static final Block f_50079_ = new Block("mossy_cobblestone", true);
    public static final Block f_50033_ = new Block("cobweb", false);
    public static final Block f_50072_ = new Block("brown_mushroom", false);
    public static final Block f_50036_ = new Block("dead_bush", false);
}
