// Stand-in for Minecraft's NearestAttackableTargetGoal: targets the nearest entity of a class.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;

public class NearestAttackableTargetGoal<T extends Entity> extends Goal {
    private final Mob mob;
    private final Class<T> targetClass;

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetClass, boolean mustSee) {
        this.mob = mob;
        this.targetClass = targetClass;
    }

    /**
     * Searches the whole level at any range and ignores mustSee; Minecraft's looks only within
     * follow range, honours sight and searches only on random ticks.
     */
    private Entity nearest() {
        return mob.m_9236_().entitiesOf(targetClass).stream().min(Comparator.comparingDouble(mob::m_20280_)).orElse(null);
    }

    @Override
    public boolean m_8036_() { return nearest() != null; }

    /**
     * Retargets on each tick while running; Minecraft's sets the target once, at start.
     */
    @Override
    public void tick() { mob.m_6710_(nearest()); }
}
