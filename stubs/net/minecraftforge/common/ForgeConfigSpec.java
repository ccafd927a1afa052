// Stand-in for Forge's ForgeConfigSpec: settings with defaults and ranges, in memory only.
package net.minecraftforge.common;

import java.util.HashMap;
import java.util.Map;

public class ForgeConfigSpec {
    public final Map<String, ConfigValue<?>> values;

    private ForgeConfigSpec(Map<String, ConfigValue<?>> values) {
        this.values = values;
    }

    public static class Builder {
        private final Map<String, ConfigValue<?>> values = new HashMap<>();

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
            values.put(path, value);
            return value;
        }

        public ForgeConfigSpec build() { return new ForgeConfigSpec(Map.copyOf(values)); }
    }

    public static class ConfigValue<T> {
        public T defaultValue, min, max;
        T value;

        public T get() { return value; }

        public void set(T value) { this.value = value; }
    }

    public static class IntValue extends ConfigValue<Integer> {
    }

    public static class DoubleValue extends ConfigValue<Double> {
    }
}
