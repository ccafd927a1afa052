// Stand-in for Minecraft's PathNavigation: a straight walk toward a destination.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {
    private final Entity mob;
    private Vec3 destination;
    private double speed;

    public PathNavigation(Entity mob) {
        this.mob = mob;
    }

    public void moveTo(Vec3 destination, double speed) {
        this.destination = destination;
        this.speed = speed;
    }

    public void m_26573_() { destination = null; }

    /** This tick's move toward the destination, or null when there is none. */
    public Vec3 step() {
        if (destination == null) return null;
        // Walls are ignored here. Minecraft paths around them.
        Vec3 flat = new Vec3(destination.x() - mob.m_20185_(), 0, destination.z() - mob.m_20189_());
        double len = Math.sqrt(flat.m_82526_(flat)), dist = Math.min(len, 0.25 * speed);
        Vec3 dir = flat.m_82541_();
        return new Vec3(dir.x() * dist, 0, dir.z() * dist);
    }
}
