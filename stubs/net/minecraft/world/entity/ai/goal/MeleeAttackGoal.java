// Stand-in for Minecraft's MeleeAttackGoal: walks the mob to its target; stopping halts it.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class MeleeAttackGoal extends Goal {
    private final Mob mob;
    private final double speed;

    public MeleeAttackGoal(Mob mob, double speed, boolean followWithoutSight) {
        this.mob = mob;
        this.speed = speed;
    }

    /**
     * Starts whenever a target is set; Minecraft's goal also needs the target alive and reachable
     * by a path.
     */
    @Override
    public boolean m_8036_() { return mob.m_5448_() != null; }

    @Override
    public boolean m_8045_() { return mob.m_5448_() != null; }

    /**
     * Only walks toward the target and never strikes; Minecraft's goal also attacks once in reach.
     */
    @Override
    public void tick() { mob.m_21573_().moveTo(mob.m_5448_().m_20182_(), speed); }

    @Override
    public void stop() { mob.m_21573_().m_26573_(); }
}
