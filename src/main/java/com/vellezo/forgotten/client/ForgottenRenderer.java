/*
 * Draws ForgottenEntity with a humanoid model and one fixed texture; the constructor passes the
 * model and shadow size to HumanoidMobRenderer, and each render call is forwarded to the parent
 * with its light value replaced.
 */
package com.vellezo.forgotten.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.vellezo.forgotten.ForgottenEntity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ForgottenRenderer extends HumanoidMobRenderer<ForgottenEntity, HumanoidModel<ForgottenEntity>> {

    // Vanilla zombie texture used as a base
    private static final ResourceLocation TEXTURE =
            new ResourceLocation("minecraft", "textures/entity/zombie/zombie.png");

    /**
     * The model is built once per renderer from context.m_174023_ applied to
     * ModelLayers.f_171223_.
     */
    public ForgottenRenderer(EntityRendererProvider.Context context) {
        super(context,
                new HumanoidModel<>(context.m_174023_(ModelLayers.f_171223_)),
                0.5f); // 0.5 shadow radius
    }

    @Override
    public ResourceLocation m_5478_(ForgottenEntity entity) {
        return TEXTURE;
    }

    @Override
    public void m_7392_(ForgottenEntity entity,
                        float entityYaw,
                        float partialTicks,
                        PoseStack poseStack,
                        MultiBufferSource buffer,
                        int packedLight) {
        // Ignores the supplied light and renders with packed light 0
        super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, 0);
    }
}
