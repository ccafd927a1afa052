/*
 * Drives spawning. Every spawnCheckInterval server ticks, each overworld player with fewer than
 * maxPerPlayer Forgotten within 64 blocks gets a chance roll, with the chance doubled at night. A
 * hit calls trySpawn, which tries up to 12 random spots around the player and uses the first one
 * that is outside their view, dark enough and two blocks of air tall.
 */
package com.vellezo.forgotten;

import java.util.List;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class ForgottenEvents {

    private int tickCounter = 0;
    private final Random random = new Random();

    @SubscribeEvent
    public static void onAttributeCreate(EntityAttributeCreationEvent event) {
        event.put(Forgotten.FORGOTTEN_ENTITY.get(), ForgottenEntity.createAttributes().m_22265_());
    }

    @SubscribeEvent
    public void onServerTick(TickEvent.ServerTickEvent event) {
        // Counting only the END phase gives one increment per server tick. The counter is shared,
        // so all players are checked on the same tick.
        if (event.phase != TickEvent.Phase.END) return;
        tickCounter++;
        if (tickCounter % ForgottenConfig.spawnCheckInterval.get() != 0) return;

        for (ServerPlayer player : event.getServer().m_6846_().m_11314_()) {
            ServerLevel level = (ServerLevel) player.m_9236_();

            if (!level.m_46472_().equals(Level.f_46428_)) continue;

            AABB searchBox = player.m_20191_().m_82400_(64);
            List<ForgottenEntity> existing = level.m_45976_(ForgottenEntity.class, searchBox);
            if (existing.size() >= ForgottenConfig.maxPerPlayer.get()) continue;

            // For example, the default 0.65 becomes 1.3 at night and is capped to 1.0, so every
            // night check attempts a spawn.
            if (random.nextDouble() < Math.min(1.0D, ForgottenConfig.spawnChance.get() * nightMult(level))) {
                trySpawn(level, player);
            }
        }
    }

    /** Spawns are twice as likely at night. */
    private static double nightMult(ServerLevel level) {
        return level.m_46462_() ? 2.0D : 1.0D;
    }

    // ── Spawn position ────────────────────────────────────────────────────────

    private void trySpawn(ServerLevel level, ServerPlayer player) {
        int min = ForgottenConfig.spawnMinDistance.get();
        int max = ForgottenConfig.spawnMaxDistance.get();

        for (int attempt = 0; attempt < 12; attempt++) {
            double angle = random.nextDouble() * Math.PI * 2;
            // The distance falls in min to max-1, so with 12 and 28 it is 12 to 27 blocks. If max
            // is not above min, the distance is min.
            int dist = min + (max > min ? random.nextInt(max - min) : 0);

            double x = player.m_20185_() + Math.cos(angle) * dist;
            double z = player.m_20189_() + Math.sin(angle) * dist;
            // The heightmap gives the first position above the column's surface, ignoring leaves,
            // so the checks below test the block the mob would stand in.
            int y = level.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                    (int) Math.floor(x), (int) Math.floor(z));

            BlockPos pos = new BlockPos((int) Math.floor(x), y, (int) Math.floor(z));

            // Must be out of the player's field of view
            if (isInPlayerFOV(player, pos)) continue;

            // Light level gate — spawn must be dark enough
            if (level.m_46803_(pos) > ForgottenConfig.maxLightLevelToSpawn.get()) continue;

            // Open space check (2 tall)
            if (!level.m_8055_(pos).m_60795_()) continue;
            if (!level.m_8055_(pos.m_7494_()).m_60795_()) continue;

            ForgottenEntity entity = Forgotten.FORGOTTEN_ENTITY.get().m_20615_(level);
            if (entity == null) continue;

            // Positioned at the raw double coordinates, in the block position used for the checks.
            entity.m_7678_(x, y, z, random.nextFloat() * 360f, 0f);
            entity.m_6518_(level, level.m_6436_(pos),
                    MobSpawnType.MOB_SUMMONED, null, null);

            level.m_7967_(entity);
            Forgotten.LOGGER.debug("Forgotten: spawned at ({}, {}, {})",
                    (int) Math.floor(x), y, (int) Math.floor(z));
            // Spawning stops after the first success. If all 12 attempts fail, nothing spawns
            // until a later check.
            return;
        }
    }

    private boolean isInPlayerFOV(ServerPlayer player, BlockPos pos) {
        Vec3 look = player.m_20154_();
        Vec3 toPos = Vec3.m_82512_(pos).m_82546_(player.m_146892_()).m_82541_();
        // A dot product above 0.5 means within 60 degrees of the look direction, so spawns land
        // outside a 120-degree cone centred on where the player looks.
        return look.m_82526_(toPos) > 0.5D;
    }
}
