// Stand-in for Forge's ForgeConfigSpec: values from a TOML config, else defaults.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

import org.apache.commons.lang3.tuple.Pair;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values = new ArrayList<>();

    public void acceptConfig(Config config) {
        values.forEach(value -> value.load(config));
    }

    public static class Builder {
        private final List<String> path = new ArrayList<>();
        private final ForgeConfigSpec spec = new ForgeConfigSpec();

        public Builder push(String name) {
            path.add(name);
            return this;
        }

        public Builder pop() {
            path.remove(path.size() - 1);
            return this;
        }

        /**
         * Drops the text, where Forge writes it into the config file.
         */
        public Builder comment(String... comment) {
            return this;
        }

        public IntValue defineInRange(String name, int defaultValue, int min, int max) {
            return define(new IntValue(), name, defaultValue, o -> o instanceof Integer i && i >= min && i <= max);
        }

        public <T> ConfigValue<List<? extends T>> defineList(String name, List<? extends T> defaultValue, Predicate<Object> elementValidator) {
            return define(new ConfigValue<>(), name, defaultValue, o -> o instanceof List<?> list && list.stream().allMatch(elementValidator));
        }

        private <T, V extends ConfigValue<T>> V define(V value, String name, T defaultValue, Predicate<Object> validator) {
            value.path = new ArrayList<>(path);
            value.path.add(name);
            value.defaultValue = defaultValue;
            value.validator = validator;
            spec.values.add(value);
            return value;
        }

        public <T> Pair<T, ForgeConfigSpec> configure(Function<Builder, T> consumer) {
            return Pair.of(consumer.apply(this), spec);
        }
    }

    public static class ConfigValue<T> {
        List<String> path;
        T defaultValue;
        Predicate<Object> validator;
        private T value;

        /** Null until the config is loaded. */
        public T get() {
            // Forge throws IllegalStateException at this point instead.
            return value;
        }

        void load(Config config) {
            Object read = config.get(path);
            value = read != null && validator.test(read) ? (T) read : defaultValue;
        }
    }

    public static class IntValue extends ConfigValue<Integer> {}
}
