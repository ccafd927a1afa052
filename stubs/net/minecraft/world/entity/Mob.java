// Stand-in for Minecraft's Mob: goals, a target and a navigation, run on the server.
package net.minecraft.world.entity;

import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class Mob extends Entity {
    public final GoalSelector f_21345_ = new GoalSelector();
    public final GoalSelector f_21346_ = new GoalSelector();
    private final PathNavigation navigation = new PathNavigation(this);
    private Entity target;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        // Called on every construction; Minecraft's mob registers goals only in a server-side
        // level.
        m_8099_();
    }

    protected void m_8099_() {
    }

    public PathNavigation m_21573_() { return navigation; }

    public Entity m_5448_() { return target; }

    public void m_6710_(Entity target) { this.target = target; }

    /**
     * Only hands back the spawn data; Minecraft's also rolls a random follow-range bonus and
     * left-handedness.
     */
    public Object m_6518_(LevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnType, Object spawnData, Object tag) {
        return spawnData;
    }

    public boolean m_5545_(LevelAccessor level, MobSpawnType spawnType) { return true; }

    /**
     * Each server tick runs the target goals, then the behaviour goals, then sets the velocity to
     * the navigation step; with no destination the last velocity stays and keeps moving it, where
     * Minecraft's friction and collision would slow it.
     */
    @Override
    public void m_8119_() {
        if (!m_9236_().f_46443_) {
            f_21346_.tick();
            f_21345_.tick();
            Vec3 step = navigation.step();
            if (step != null) m_20256_(step);
        }
        super.m_8119_();
    }
}
