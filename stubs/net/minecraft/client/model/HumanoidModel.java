// Stand-in for Minecraft's HumanoidModel.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

public class HumanoidModel<T extends Entity> {
    /**
     * The root is ignored; Minecraft's HumanoidModel takes its body parts from it.
     */
    public HumanoidModel(ModelPart root) {
    }
}
