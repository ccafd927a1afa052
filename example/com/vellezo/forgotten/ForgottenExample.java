package com.vellezo.forgotten;

import com.mojang.blaze3d.vertex.PoseStack;
import com.vellezo.forgotten.client.ForgottenRenderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

/** Does Forge's and the server's part: loads the mod, then runs a night-time server with one player. */
public class ForgottenExample {

    public static void main(String[] args) {
        // Maven's -q sets SLF4J's simple logger to errors only; the mod's load line is info.
        System.setProperty("org.slf4j.simpleLogger.defaultLogLevel", "info");

        // 1. As Forge does: construct the @Mod class, subscribe its client class, post the mod bus events.
        FMLJavaModLoadingContext context = new FMLJavaModLoadingContext();
        new Forgotten(context);
        context.getModEventBus().register(Forgotten.ClientEvents.class);
        context.getModEventBus().post(new RegisterEvent());
        EntityAttributeCreationEvent attributes = new EntityAttributeCreationEvent();
        context.getModEventBus().post(attributes);
        EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
        context.getModEventBus().post(renderers);
        // Read only after RegisterEvent has been posted above.
        var type = Forgotten.FORGOTTEN_ENTITY.get();
        System.out.printf("1. Registered '%s' (%s, %s x %s); attributes %s; renderer: %s; configs %s%n", type.id(), type.category(),
                type.width(), type.height(), attributes.attributes.get(type).values(), renderers.renderers.containsKey(type), context.configs.keySet());

        // 2. A night-time overworld, a stone floor at y 63, one player; tick until the mod spawns one.
        ServerLevel level = new ServerLevel(Level.f_46428_);
        level.night = true;
        for (int x = -40; x <= 40; x++) {
            // Flag 3 is block update plus client sync. The floor spans 81 by 81 blocks.
            for (int z = -40; z <= 40; z++) level.m_7731_(new BlockPos(x, 63, z), Blocks.f_50069_.m_49966_(), 3);
        }
        ServerPlayer player = new ServerPlayer(level);
        // Centres the player on block (0, 0), standing on the floor at y 64.
        player.m_7678_(0.5, 64, 0.5, 0, 0);
        level.m_7967_(player);
        MinecraftServer server = new MinecraftServer(level);
        int tick = 0;
        while (level.entitiesOf(ForgottenEntity.class).isEmpty() && tick++ < ForgottenConfig.spawnCheckInterval.get()) server.tickServer();
        // If nothing spawned, get(0) throws IndexOutOfBoundsException.
        ForgottenEntity forgotten = level.entitiesOf(ForgottenEntity.class).get(0);
        // m_20280_ gives the squared distance, hence the root.
        double spawnDistance = Math.sqrt(forgotten.m_20280_(player));
        System.out.printf("2. Tick %d: a Forgotten spawned at %s, %.1f blocks away%n", tick, forgotten.m_20183_(), spawnDistance);

        // 3. The player looks straight away from it; it closes in and may leave evidence.
        player.lookAt(player.m_146892_().m_82546_(forgotten.m_20182_().m_82546_(player.m_20182_())));
        // 40 ticks is two seconds at 20 ticks per second.
        for (int i = 0; i < 40; i++) server.tickServer();
        System.out.printf("3. Unwatched for 40 ticks: it closed from %.1f to %.1f blocks; evidence left:%n",
                spawnDistance, Math.sqrt(forgotten.m_20280_(player)));
        // Nothing was set at y 64, so any block found there was placed during the run.
        for (int x = -40; x <= 40; x++) {
            for (int z = -40; z <= 40; z++) {
                BlockPos pos = new BlockPos(x, 64, z);
                if (!level.m_8055_(pos).m_60795_()) System.out.println("   " + level.m_8055_(pos).block() + " at " + pos);
            }
        }

        // 4. The player turns to look at it: its first watched tick zeroes its velocity, then it stands still.
        player.lookAt(forgotten.m_20182_());
        // seenAt is taken after this first watched tick, so the 40 ticks below measure only
        // movement while watched.
        server.tickServer();
        Vec3 seenAt = forgotten.m_20182_();
        for (int i = 0; i < 40; i++) server.tickServer();
        System.out.printf("4. Watched: velocity %s; in 40 more ticks it went from %s to %s%n", forgotten.m_20184_(), seenAt, forgotten.m_20182_());

        // 5. Render it once through the registered provider, in full light.
        var renderer = (ForgottenRenderer) renderers.renderers.get(type).create(new EntityRendererProvider.Context());
        // 15728880 packs block and sky light 15: (15 << 4) | (15 << 20) = 240 + 15728640.
        renderer.m_7392_(forgotten, 0f, 0f, new PoseStack(),
                (texture, light) -> System.out.printf("5. Rendered %s at packed light %d (given 15728880)%n", texture, light), 15728880);
    }
}
