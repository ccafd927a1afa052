/*
 * Sets up the mod at load time. The constructor attaches the deferred entity register, the event
 * handlers and the common config to the buses. A client-only nested class then binds the renderer.
 * Both that binding and the attribute handler in ForgottenEvents read FORGOTTEN_ENTITY, which
 * holds a value only after the registry event the deferred register listens for has fired.
 */
package com.vellezo.forgotten;

import com.mojang.logging.LogUtils;
import com.vellezo.forgotten.client.ForgottenRenderer;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.slf4j.Logger;

@Mod(Forgotten.MODID)
public class Forgotten {

    public static final String MODID  = "forgotten";
    public static final Logger LOGGER = LogUtils.getLogger();

    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, MODID);

    /**
     * The type is sized 0.6 by 1.95 blocks with a client tracking range of 10. The supplier runs
     * when the registry fires, not when the class loads.
     */
    public static final RegistryObject<EntityType<ForgottenEntity>> FORGOTTEN_ENTITY =
            ENTITY_TYPES.register("forgotten", () ->
                    EntityType.Builder.m_20704_(ForgottenEntity::new, MobCategory.MONSTER)
                            .m_20699_(0.6f, 1.95f)
                            .m_20702_(10)
                            .m_20712_("forgotten"));

    public Forgotten(FMLJavaModLoadingContext context) {
        var modBus = context.getModEventBus();
        ENTITY_TYPES.register(modBus);
        // Registering the class picks up only static handlers, such as the attribute one. The
        // instance registered on the next line supplies the non-static server tick handler and its
        // counter.
        modBus.register(ForgottenEvents.class);
        MinecraftForge.EVENT_BUS.register(new ForgottenEvents());
        context.registerConfig(ModConfig.Type.COMMON, ForgottenConfig.SPEC);
        LOGGER.info("Forgotten loaded. It's already behind you.");
    }

    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientEvents {
        @SubscribeEvent
        public static void onRegisterRenderers(EntityRenderersEvent.RegisterRenderers event) {
            event.registerEntityRenderer(FORGOTTEN_ENTITY.get(), ForgottenRenderer::new);
        }
    }
}
