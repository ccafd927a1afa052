// Stand-in for Forge's TickEvent.
package net.minecraftforge.event;

import net.minecraft.server.MinecraftServer;

public class TickEvent {
    public enum Phase { START, END }

    public final Phase phase;

    protected TickEvent(Phase phase) {
        this.phase = phase;
    }

    public static class ServerTickEvent extends TickEvent {
        private final MinecraftServer server;

        public ServerTickEvent(Phase phase, MinecraftServer server) {
            super(phase);
            this.server = server;
        }

        public MinecraftServer getServer() { return server; }
    }
}
