// Stand-in for Minecraft's MultiBufferSource.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

/**
 * Minecraft's version hands out vertex buffers per render type instead.
 */
public interface MultiBufferSource {
    void draw(ResourceLocation texture, int packedLight);
}
