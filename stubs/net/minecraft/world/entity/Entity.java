// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Entity {
    private final Level level;
    private Vec3 position = Vec3.f_82478_;
    private Vec3 velocity = Vec3.f_82478_;

    /**
     * The type is dropped; Minecraft's entity keeps it and takes its size from it.
     */
    public Entity(EntityType<?> type, Level level) {
        this.level = level;
    }

    public Level m_9236_() { return level; }

    public Vec3 m_20182_() { return position; }

    public double m_20185_() { return position.x(); }

    public double m_20189_() { return position.z(); }

    public BlockPos m_20183_() {
        return new BlockPos((int) Math.floor(position.x()), (int) Math.floor(position.y()), (int) Math.floor(position.z()));
    }

    /**
     * Rotation is ignored; Minecraft's also stores both angles.
     */
    public void m_7678_(double x, double y, double z, float yRot, float xRot) { position = new Vec3(x, y, z); }

    public void m_20256_(Vec3 velocity) { this.velocity = velocity; }

    public Vec3 m_20184_() { return velocity; }

    /**
     * Adds the velocity outright each tick, with none of the collision, gravity or friction that
     * Minecraft's movement applies.
     */
    public void m_8119_() {
        position = new Vec3(position.x() + velocity.x(), position.y() + velocity.y(), position.z() + velocity.z());
    }

    /**
     * A fixed 0.6 by 1.8 box whatever the type; Minecraft sizes it from the type.
     */
    public AABB m_20191_() {
        return new AABB(position.x() - 0.3, position.y(), position.z() - 0.3, position.x() + 0.3, position.y() + 1.8, position.z() + 0.3);
    }

    public double m_20280_(Entity other) {
        Vec3 d = position.m_82546_(other.position);
        return d.m_82526_(d);
    }

    /**
     * Empty here; Minecraft's sets the entity's invisible flag.
     */
    public void m_6842_(boolean invisible) {
    }

    /**
     * Empty here; Minecraft's sets the silent flag.
     */
    public void m_20225_(boolean silent) {
    }
}
