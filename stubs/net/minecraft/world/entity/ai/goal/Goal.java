// Stand-in for Minecraft's Goal.
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {
    /**
     * Defaults to false here; in Minecraft each goal must supply this check.
     */
    public boolean m_8036_() { return false; }

    public boolean m_8045_() { return m_8036_(); }

    public void tick() {
    }

    public void stop() {
    }
}
