// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Player extends Entity {
    /**
     * Stored outright, starting south; Minecraft's player derives its look from its yaw and pitch.
     */
    private Vec3 look = new Vec3(0, 0, 1);

    public Player(Level level) {
        // No type is passed; Minecraft's player also takes a position, yaw and game profile.
        super(null, level);
    }

    public Vec3 m_20154_() { return look; }

    public Vec3 m_146892_() { return new Vec3(m_20185_(), m_20182_().y() + 1.62, m_20189_()); }

    /** Turns the player toward a point. */
    public void lookAt(Vec3 point) { look = point.m_82546_(m_146892_()).m_82541_(); }
}
