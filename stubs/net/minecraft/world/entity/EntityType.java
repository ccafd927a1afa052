// Stand-in for Minecraft's EntityType.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public record EntityType<T extends Entity>(EntityFactory<T> factory, MobCategory category, float width, float height,
                                           int trackingRange, String id) {
    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    public T m_20615_(Level level) { return factory.create(this, level); }

    public record Builder<T extends Entity>(EntityFactory<T> factory, MobCategory category, float width, float height,
                                            int trackingRange) {
        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
            // Starts at zero size and zero tracking range; Minecraft's builder starts at 0.6 by
            // 1.8 with range 5, so types built without setting them differ.
            return new Builder<>(factory, category, 0, 0, 0);
        }

        public Builder<T> m_20699_(float width, float height) { return new Builder<>(factory, category, width, height, trackingRange); }

        public Builder<T> m_20702_(int trackingRange) { return new Builder<>(factory, category, width, height, trackingRange); }

        /**
         * Stores the id in the type; Minecraft's build uses it only for a data-fixer lookup, and
         * the name comes from the registry.
         */
        public EntityType<T> m_20712_(String id) { return new EntityType<>(factory, category, width, height, trackingRange, id); }
    }
}
