// Stand-in for Forge's ForgeConfigSpec: settings with defaults and ranges, in memory only.
package net.minecraftforge.common;

import java.util.HashMap;
import java.util.Map;

public class ForgeConfigSpec {
    public final Map<String, ConfigValue<?>> values = new HashMap<>();

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();

        /**
         * The comment text is dropped.
         */
        public Builder comment(String comment) { return this; }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            return define(path, new IntValue(), defaultValue, min, max);
        }

        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) {
            return define(path, new DoubleValue(), defaultValue, min, max);
        }

        private <T, V extends ConfigValue<T>> V define(String path, V value, T defaultValue, T min, T max) {
            value.value = value.defaultValue = defaultValue;
            value.min = min;
            value.max = max;
            spec.values.put(path, value);
            return value;
        }

        public ForgeConfigSpec build() { return spec; }
    }

    public static class ConfigValue<T> {
        public T defaultValue, min, max;
        T value;

        /**
         * Gives the default before anything is loaded, while Forge throws until the config is
         * loaded.
         */
        public T get() { return value; }

        public void set(T value) { this.value = value; }
    }

    public static class IntValue extends ConfigValue<Integer> {
    }

    public static class DoubleValue extends ConfigValue<Double> {
    }
}
