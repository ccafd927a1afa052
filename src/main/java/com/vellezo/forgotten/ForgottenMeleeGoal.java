package com.vellezo.forgotten;

import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;

/**
 * Melee attack goal that only runs when no player is looking at the entity.
 */
public class ForgottenMeleeGoal extends MeleeAttackGoal {

    private final ForgottenEntity forgotten;

    /**
     * The true flag keeps following the target even without line of sight.
     */
    public ForgottenMeleeGoal(ForgottenEntity entity) {
        // speed modifier 1.2, keeps pursuing the target even when out of sight
        super(entity, 1.2D, true);
        this.forgotten = entity;
    }

    /**
     * Recomputing the watched check here and in the continue check stops an attack the moment any
     * player looks.
     */
    @Override
    public boolean m_8036_() {
        // Only attack if NOT being watched
        return !forgotten.isObservedByAny() && super.m_8036_();
    }

    @Override
    public boolean m_8045_() {
        // Stop attacking immediately if a player locks eyes
        return !forgotten.isObservedByAny() && super.m_8045_();
    }
}
