// Stand-in for Minecraft's ModelPart: no geometry is kept here.
package net.minecraft.client.model.geom;

public class ModelPart {
}
