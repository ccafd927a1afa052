// Stand-in for Minecraft's DifficultyInstance: holds nothing here.
package net.minecraft.world;

public class DifficultyInstance {
}
