// Stand-in for Minecraft's BlockPos.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
    public static final BlockPos f_121853_ = new BlockPos(0, 0, 0);

    public BlockPos m_7495_() { return new BlockPos(x, y - 1, z); }

    public BlockPos m_7494_() { return new BlockPos(x, y + 1, z); }

    /**
     * Moves on x and z only, as this stub's Direction has no vertical steps; Minecraft's also
     * moves up and down.
     */
    public BlockPos m_121945_(Direction dir) { return new BlockPos(x + dir.stepX, y, z + dir.stepZ); }

    public double m_123331_(BlockPos other) {
        double dx = x - other.x, dy = y - other.y, dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }
}
