// Stand-in for Minecraft's HumanoidModel: a model built from a baked part.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

public class HumanoidModel<T extends Entity> {
    public final ModelPart root;

    public HumanoidModel(ModelPart root) {
        this.root = root;
    }
}
