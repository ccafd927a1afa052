/*
 * Tests the mod against the stub game classes: a static block loads it once into a shared context,
 * and each test gets its own night level, player, server and handler. Time moves in three ways:
 * ticking the stub server, which posts START and END tick events around one tick of each mob;
 * posting a single phase straight to the handler field; or ticking one entity alone. The entity
 * helpers place it at y 64 on the stone floor.
 */
package com.vellezo.forgotten;

import static com.vellezo.forgotten.ForgottenConfig.*;
import static net.minecraft.world.entity.ai.attributes.Attributes.*;
import static net.minecraftforge.event.TickEvent.Phase.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import java.util.stream.*;

import com.mojang.blaze3d.vertex.PoseStack;
import com.vellezo.forgotten.client.ForgottenRenderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.ForgeConfigSpec.ConfigValue;
import net.minecraftforge.event.TickEvent.*;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

import org.junit.jupiter.api.*;

/** Loads the mod once, as Forge does; each test has a dark overworld with a stone floor and a player looking south. */
class ForgottenTest {
    /**
     * Static fields initialise in text order, so these exist before the static block fills them.
     */
    static final FMLJavaModLoadingContext CONTEXT = new FMLJavaModLoadingContext();
    static final EntityAttributeCreationEvent ATTRIBUTES = new EntityAttributeCreationEvent();
    static final EntityRenderersEvent.RegisterRenderers RENDERERS = new EntityRenderersEvent.RegisterRenderers();

    static {
        new Forgotten(CONTEXT);
        CONTEXT.getModEventBus().register(Forgotten.ClientEvents.class);
        // Posted only once the mod and its client class are on the mod bus.
        Stream.of(new RegisterEvent(), ATTRIBUTES, RENDERERS).forEach(CONTEXT.getModEventBus()::post);
    }

    final ServerLevel level = floored();
    final ServerPlayer player = new ServerPlayer(level);
    final MinecraftServer server = new MinecraftServer(level);
    /**
     * Called directly by afterTick, so a test picks the phase and skips the mob ticks.
     */
    final ForgottenEvents events = new ForgottenEvents();

    ForgottenTest() {
        // Feet at y 64 on the stone at 63, facing south by the stub player's default look.
        player.m_7678_(0.5, 64, 0.5, 0, 0);
        level.m_7967_(player);
    }

    static ServerLevel floored() {
        var level = new ServerLevel(Level.f_46428_);
        level.night = true;
        for (int x = -30; x <= 30; x++) {
            for (int z = -30; z <= 30; z++) level.m_7731_(new BlockPos(x, 63, z), Blocks.f_50069_.m_49966_(), 3);
        }
        return level;
    }

    /**
     * Config values are static, so without this reset a changed setting would carry into later
     * tests.
     */
    @AfterEach
    @SuppressWarnings("unchecked")
    void resetConfig() { SPEC.values.values().forEach(value -> ((ConfigValue<Object>) value).set(value.defaultValue)); }

    static ForgottenEntity forgotten(Level level, double x, double z) {
        ForgottenEntity entity = Forgotten.FORGOTTEN_ENTITY.get().m_20615_(level);
        entity.m_7678_(x, 64, z, 0, 0);
        level.m_7967_(entity);
        return entity;
    }

    List<ForgottenEntity> afterTick(Phase phase) {
        events.onServerTick(new ServerTickEvent(phase, server));
        return level.entitiesOf(ForgottenEntity.class);
    }

    @Test
    void loadRegistersTypeAttributesConfigAndTickHandler() {
        var type = Forgotten.FORGOTTEN_ENTITY.get();
        assertEquals(List.of("forgotten", MobCategory.MONSTER, 0.6f, 1.95f, 10),
                List.of(type.id(), type.category(), type.width(), type.height(), type.trackingRange()));
        // The stub keys read here are max_health, movement_speed, attack_damage, follow_range and
        // knockback_resistance, matched in that order to 40, 0.32, 4, 48 and 1.
        assertEquals(List.of(40.0, 0.32, 4.0, 48.0, 1.0), Stream.of(f_22276_, f_22279_, f_22281_, f_22277_, f_22278_)
                .map(ATTRIBUTES.attributes.get(type)::getValue).toList());
        assertSame(SPEC, CONTEXT.configs.get(ModConfig.Type.COMMON));
        spawnCheckInterval.set(1);
        server.tickServer();
        assertEquals(1, level.entitiesOf(ForgottenEntity.class).size());
    }

    @Test
    void spawnEveryIntervalOfEndTicksAtNightOnTheSurfaceOutOfViewUpToMaxPerPlayer() {
        spawnCheckInterval.set(2);
        // Stone pillars on every odd x at y 64; each spawn must still have air at its feet over a
        // solid block.
        for (int x = -29; x < 30; x += 2) {
            for (int z = -30; z <= 30; z++) level.m_7731_(new BlockPos(x, 64, z), Blocks.f_50069_.m_49966_(), 3);
        }
        // Only END ticks count toward the interval of 2: the first END and a START give none, and
        // the second END spawns one.
        assertTrue(afterTick(END).isEmpty());
        assertTrue(afterTick(START).isEmpty());
        assertEquals(1, afterTick(END).size());
        // Two more END ticks bring another check, but the default cap of one per player holds the
        // count at 1.
        afterTick(END);
        assertEquals(1, afterTick(END).size());
        maxPerPlayer.set(99);
        // 120 END ticks make 60 more checks; the expected 61 means each one adds a spawn.
        for (int i = 0; i < 120; i++) afterTick(END);
        assertEquals(61, level.entitiesOf(ForgottenEntity.class).size());
        for (var entity : level.entitiesOf(ForgottenEntity.class)) {
            double distance = Math.sqrt(entity.m_20280_(player));
            var feet = entity.m_20183_();
            // Between the default 12 and 28 blocks; 11.99 lets an exact 12 pass.
            assertTrue(level.m_8055_(feet).m_60795_() && !level.m_8055_(feet.m_7495_()).m_60795_()
                    && distance > 11.99 && distance < 28);
            var spot = Vec3.m_82512_(feet);
            // A cosine of 0.5 or less puts the spot at least 60 degrees off the line of sight.
            assertTrue(player.m_20154_().m_82526_(spot.m_82546_(player.m_146892_()).m_82541_()) <= 0.5);
        }
    }

    @Test
    void noSpawnOutsideOverworldOrInLightAndMinAboveMaxUsesMin() {
        spawnCheckInterval.set(1);
        spawnChance.set(1.0);
        // Even at chance 1 and interval 1, the nether with a player at night must get none.
        var nether = new ServerLevel(new ResourceKey<>("the_nether"));
        nether.night = true;
        nether.m_7967_(new ServerPlayer(nether));
        events.onServerTick(new ServerTickEvent(END, new MinecraftServer(nether)));
        assertTrue(nether.entitiesOf(ForgottenEntity.class).isEmpty());
        level.night = false;
        assertTrue(afterTick(END).isEmpty());
        level.night = true;
        // Min 20 above max 10: squared distance 400 means exactly 20 blocks, so the minimum wins.
        spawnMinDistance.set(20);
        spawnMaxDistance.set(10);
        assertEquals(400, afterTick(END).get(0).m_20280_(player), 1e-6);
    }

    @Test
    void watchedItStandsStillButNotFromBeyond32BlocksOrOutsideTheFieldOfView() {
        var entity = forgotten(level, 0.5, 10.5);
        entity.m_20256_(new Vec3(0, 0, -0.3));
        entity.m_21573_().moveTo(player.m_20182_(), 1);
        server.tickServer();
        // Read only after the first watched tick; the next five must leave it there with zero
        // velocity.
        var seenAt = entity.m_20182_();
        for (int i = 0; i < 5; i++) server.tickServer();
        assertEquals(List.of(seenAt, Vec3.f_82478_), List.of(entity.m_20182_(), entity.m_20184_()));
        // 40 blocks straight ahead, past 32.
        entity.m_7678_(0.5, 64, 40.5, 0, 0);
        assertFalse(entity.isObservedByAny());
        // About 20 blocks away with about 10 of that along the look, so the cosine is near 0.5:
        // under the default 0.65, over 0.4.
        entity.m_7678_(17.8, 64, 10.5, 0, 0);
        assertFalse(entity.isObservedByAny());
        fovThreshold.set(0.4);
        assertTrue(entity.isObservedByAny());
    }

    @Test
    void unwatchedItChasesAndTheMeleeGoalStopsOnceSeen() {
        var entity = forgotten(level, 0.5, -10.5);
        // From 11 blocks behind the player, out of view, ten server ticks must bring it under 8
        // blocks, squared 64.
        for (int i = 0; i < 10; i++) server.tickServer();
        assertTrue(entity.m_20280_(player) < 64);
        var goal = new ForgottenMeleeGoal(entity);
        assertTrue(goal.m_8036_());
        player.lookAt(entity.m_20182_());
        assertFalse(goal.m_8045_());
    }

    /** Ticks it at a spot, with a solid block two north if asked; gives what is then at or beside its feet. */
    static Set<BlockPos> evidenceAfterTick(ForgottenEntity entity, int x, int z, boolean wall) {
        Level level = entity.m_9236_();
        var feet = new BlockPos(x, 64, z);
        if (wall) level.m_7731_(new BlockPos(x, 64, z - 2), Blocks.f_50069_.m_49966_(), 3);
        entity.m_7678_(x + 0.5, 64, z + 0.5, 0, 0);
        entity.m_8119_();
        // Non-air blocks at the feet and its four horizontal neighbours; the wall two north lies
        // outside this set.
        return Stream.concat(Stream.of(feet), Stream.of(Direction.values()).map(feet::m_121945_))
                .filter(pos -> !level.m_8055_(pos).m_60795_()).collect(Collectors.toSet());
    }

    @Test
    void evidenceNeedsChanceDistanceFloorAndNoWatcherAndACobwebASolidBlockBeyond() {
        var entity = forgotten(floored(), 0, 0);
        evidenceChance.set(0.0);
        assertEquals(Set.of(), evidenceAfterTick(entity, 0, 30, true));
        evidenceChance.set(1.0);
        assertEquals(Set.of(), evidenceAfterTick(entity, 2, 30, true));
        assertEquals(Set.of(), evidenceAfterTick(entity, 0, 100, true));
        assertEquals(Set.of(), evidenceAfterTick(forgotten(level, 0, 0), 0, 10, true));
        // Spots 6 apart on z and 4 on x keep each checked set and its wall clear of blocks left by
        // earlier spots, which remain.
        for (int z = -27; z < 24; z += 6) {
            for (int x = -28; x < 30; x += 4) {
                var feet = new BlockPos(x, 64, z);
                var left = evidenceAfterTick(entity, x, z, x % 8 == 0);
                // Where x is a multiple of 8 there is a wall: exactly one block appears, at the
                // feet or one north; otherwise at most one appears, at the feet.
                assertTrue(x % 8 == 0 ? left.size() == 1 && Set.of(feet, feet.m_121945_(Direction.NORTH)).containsAll(left)
                        : Set.of(feet).containsAll(left));
            }
        }
    }

    @Test
    void renderDrawsTheZombieTextureInPackedLightZero() {
        var renderer = (ForgottenRenderer) RENDERERS.renderers.get(Forgotten.FORGOTTEN_ENTITY.get())
                .create(new EntityRendererProvider.Context());
        var drawn = new ArrayList<>();
        // Full light 15728880 goes in, yet the draw must receive 0.
        renderer.m_7392_(forgotten(level, 0, 0), 0f, 0f, new PoseStack(), (texture, light) -> drawn.addAll(List.of(texture, light)), 15728880);
        assertEquals(List.of(new ResourceLocation("minecraft", "textures/entity/zombie/zombie.png"), 0), drawn);
    }

    @Test
    void configHasEightSettingsWithDefaultsAndRanges() {
        // Each entry gives name, default, min and max; the set comparison ignores order.
        assertEquals(Set.of("spawnCheckInterval 1200 100 72000", "spawnChance 0.65 0.0 1.0", "maxPerPlayer 1 1 8",
                        "spawnMinDistance 12 4 64", "spawnMaxDistance 28 8 128", "maxLightLevelToSpawn 7 0 15",
                        "evidenceChance 0.35 0.0 1.0", "fovThreshold 0.65 0.0 1.0"),
                SPEC.values.entrySet().stream().map(e -> String.join(" ", e.getKey(), "" + e.getValue().defaultValue,
                        "" + e.getValue().min, "" + e.getValue().max)).collect(Collectors.toSet()));
    }
}
