// Stand-in for Minecraft's ResourceKey: a named key for a registry entry.
package net.minecraft.resources;

public record ResourceKey<T>(String name) {
}
