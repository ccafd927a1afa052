/*
 * A hostile mob that freezes while any nearby player faces it and may drop blocks along its path
 * when unwatched. Each tick runs the inherited update first and then calls isObservedByAny once.
 * That answer both pins movement and gates evidence placement, and it is stored for
 * wasObservedLastTick. ForgottenMeleeGoal runs the same gaze test on its own, so attacking stops
 * under the same condition that freezes movement.
 */
package com.vellezo.forgotten;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

public class ForgottenEntity extends Monster {

    /**
     * maybeLeaveEvidence draws from this list uniformly. The f_50033_ entry is routed to
     * tryPlaceCobwebNearby instead of being set in place.
     */
    private static final Block[] EVIDENCE_BLOCKS = {
        Blocks.f_49994_,
        Blocks.f_50135_,
        Blocks.f_50033_,
        Blocks.f_50079_,
        Blocks.f_50072_,
        Blocks.f_50036_,
    };

    private final Random rng = new Random();

    // ── Evidence ──────────────────────────────────────────────────────────────
    private BlockPos lastEvidencePos = BlockPos.f_121853_;

    // ── Frozen ────────────────────────────────────────────────────────────────
    /** Observed state from the last tick. */
    private boolean observedLastTick = false;

    // ─────────────────────────────────────────────────────────────────────────

    public ForgottenEntity(EntityType<? extends Monster> type, Level level) {
        super(type, level);
        this.m_6842_(false);
        this.m_20225_(true);
    }

    // ── Attributes ────────────────────────────────────────────────────────────

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 40.0)
                .m_22268_(Attributes.f_22279_, 0.32)
                .m_22268_(Attributes.f_22281_, 4.0)
                .m_22268_(Attributes.f_22277_, 48.0)
                .m_22268_(Attributes.f_22278_, 1.0);
    }

    // ── Goals ─────────────────────────────────────────────────────────────────

    @Override
    protected void m_8099_() {
        // When goals compete for the same controls, lower numbers win: floating outranks the melee
        // goal, which outranks wandering and looking around.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(2, new ForgottenMeleeGoal(this));
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 0.8D));
        this.f_21345_.m_25352_(7, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    // ── Tick ──────────────────────────────────────────────────────────────────

    @Override
    public void m_8119_() {
        super.m_8119_();

        // isObservedByAny() has no side effects — safe to call every tick.
        boolean observed = isObservedByAny();

        // FROZEN: every tick while watched — pin motion and stand still
        if (observed) {
            // Zeroing motion and stopping the path after the inherited tick means the next tick
            // starts from rest. Repeating it on every watched tick keeps the mob still even while
            // its AI tries to move.
            this.m_20256_(Vec3.f_82478_);
            this.m_21573_().m_26573_();
        }

        if (!m_9236_().f_46443_) {
            // EVIDENCE: leave blocks while out of view
            BlockPos cur = this.m_20183_();
            // A squared distance over 9 means more than 3 blocks from the last point. The point
            // resets whether or not a block gets placed, so the chance rolls once per 3 blocks
            // travelled. Because tracking starts at the origin, the first unwatched tick away from
            // it triggers a roll.
            if (!observed && cur.m_123331_(lastEvidencePos) > 9) {
                maybeLeaveEvidence(cur);
                lastEvidencePos = cur;
            }
        }

        // Remember for wasObservedLastTick()
        observedLastTick = observed;
    }

    // ── Observation check ─────────────────────────────────────────────────────

    /**
     * Returns true if any player within 32 blocks is looking towards this entity,
     * using the configured fovThreshold.
     */
    public boolean isObservedByAny() {
        double threshold = ForgottenConfig.fovThreshold.get();
        for (var player : m_9236_().m_6907_()) {
            double distSq = player.m_20280_(this);
            if (distSq > 1024) continue;
            Vec3 look = player.m_20154_();
            // This is a unit vector from the player's eyes to the entity's position. Only
            // direction is compared, so blocks in between do not stop it counting as seen. With
            // the default of 0.65, facing within about 49 degrees of it freezes it.
            Vec3 toThis = this.m_20182_().m_82546_(player.m_146892_()).m_82541_();
            if (look.m_82526_(toThis) >= threshold) return true;
        }
        return false;
    }

    // ── Evidence ──────────────────────────────────────────────────────────────

    private void maybeLeaveEvidence(BlockPos pos) {
        // The method proceeds only when the roll falls below the chance: 0.35 places on about a
        // third of rolls, and 0.0 never places.
        if (rng.nextDouble() >= ForgottenConfig.evidenceChance.get()) return;

        Block evidence = EVIDENCE_BLOCKS[rng.nextInt(EVIDENCE_BLOCKS.length)];
        BlockPos floor = pos.m_7495_();

        // The block below must be non-air and solid and the spot itself must be air, or nothing is
        // placed. This holds even for the cobweb branch, which places beside the spot.
        boolean hasFloor = !m_9236_().m_8055_(floor).m_60795_()
                && m_9236_().m_8055_(floor).m_280296_();
        boolean placeable = m_9236_().m_8055_(pos).m_60795_();

        if (!hasFloor || !placeable) return;

        if (evidence == Blocks.f_50033_) {
            tryPlaceCobwebNearby(pos);
        } else {
            m_9236_().m_7731_(pos, evidence.m_49966_(), 3);
            Forgotten.LOGGER.debug("Forgotten: placed {} at {}", evidence, pos);
        }
    }

    /**
     * Checks the horizontal neighbours in turn and fills the first air one whose next block
     * outward is solid. If none qualifies, nothing is placed.
     */
    private void tryPlaceCobwebNearby(BlockPos pos) {
        for (Direction dir : Direction.Plane.HORIZONTAL) {
            BlockPos adj = pos.m_121945_(dir);
            if (m_9236_().m_8055_(adj).m_60795_()
                    && m_9236_().m_8055_(adj.m_121945_(dir)).m_280296_()) {
                m_9236_().m_7731_(adj, Blocks.f_50033_.m_49966_(), 3);
                return;
            }
        }
    }

    // ── Misc ──────────────────────────────────────────────────────────────────

    public boolean m_21527_() { return false; }

    /**
     * The spawn rule check always passes; ForgottenEvents applies its own distance, light and
     * space tests.
     */
    @Override
    public boolean m_5545_(LevelAccessor level, MobSpawnType spawnType) { return true; }

    /** Observed state as of the last tick. */
    public boolean wasObservedLastTick() { return observedLastTick; }
}
