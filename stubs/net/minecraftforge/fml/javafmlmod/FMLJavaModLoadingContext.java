// Stand-in for Forge's FMLJavaModLoadingContext.
package net.minecraftforge.fml.javafmlmod;

import java.util.EnumMap;
import java.util.Map;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.config.ModConfig;

public class FMLJavaModLoadingContext {
    public final Map<ModConfig.Type, ForgeConfigSpec> configs = new EnumMap<>(ModConfig.Type.class);
    private final IEventBus modEventBus = new IEventBus();

    public IEventBus getModEventBus() { return modEventBus; }

    /**
     * Only records the spec; no file is read or written.
     */
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) { configs.put(type, spec); }
}
