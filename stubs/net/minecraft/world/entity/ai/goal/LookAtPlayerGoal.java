// Stand-in for Minecraft's LookAtPlayerGoal: heads are not modelled, so never used.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class LookAtPlayerGoal extends Goal {
    public LookAtPlayerGoal(Mob mob, Class<? extends Entity> lookAt, float distance) {
    }
}
