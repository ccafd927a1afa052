// Stand-in for Minecraft's Level: a dimension keeping blocks, entities and a night flag.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;

public class Level implements LevelAccessor {
    public static final ResourceKey<Level> f_46428_ = new ResourceKey<>("overworld");

    public final boolean f_46443_;
    public boolean night;
    private final ResourceKey<Level> dimension;
    private final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();

    public Level(ResourceKey<Level> dimension, boolean clientSide) {
        this.dimension = dimension;
        this.f_46443_ = clientSide;
    }

    public ResourceKey<Level> m_46472_() { return dimension; }

    public boolean m_46462_() { return night; }

    /** Light under the open sky. */
    public int m_46803_(BlockPos pos) { return night ? 4 : 15; }

    public DifficultyInstance m_6436_(BlockPos pos) { return new DifficultyInstance(); }

    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }

    /**
     * Ignores flags and always returns true, while Minecraft's version returns false when the
     * block is not changed.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        blocks.put(pos, state);
        return true;
    }

    /** One above the highest non-air block of the column; the world's bottom when it has none. */
    public int m_6924_(Heightmap.Types type, int x, int z) {
        // Ignores the heightmap type and fixes the bottom at -64 rather than taking it from the
        // dimension.
        int top = -64;
        for (var e : blocks.entrySet()) {
            BlockPos p = e.getKey();
            if (p.x() == x && p.z() == z && !e.getValue().m_60795_()) top = Math.max(top, p.y() + 1);
        }
        return top;
    }

    public boolean m_7967_(Entity entity) { return entities.add(entity); }

    public <T extends Entity> List<T> entitiesOf(Class<T> type) {
        return entities.stream().filter(type::isInstance).map(type::cast).toList();
    }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        return entitiesOf(type).stream().filter(e -> e.m_20191_().intersects(box)).toList();
    }

    public List<Player> m_6907_() { return entitiesOf(Player.class); }
}
