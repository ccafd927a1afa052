// Stand-in for Minecraft's MinecraftServer: ticks the mobs of one level between Forge's tick events.
package net.minecraft.server;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.entity.Mob;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class MinecraftServer {
    private final ServerLevel level;

    public MinecraftServer(ServerLevel level) {
        this.level = level;
    }

    /**
     * Builds a new list of this one level's players on each call; Minecraft's server keeps one
     * player list.
     */
    public PlayerList m_6846_() { return new PlayerList(level.entitiesOf(ServerPlayer.class)); }

    /**
     * Takes no time budget and ticks only this level's mobs between the two tick events;
     * Minecraft's ticks every level and all kinds of entity.
     */
    public void tickServer() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, this));
        level.entitiesOf(Mob.class).forEach(Mob::m_8119_);
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, this));
    }
}
