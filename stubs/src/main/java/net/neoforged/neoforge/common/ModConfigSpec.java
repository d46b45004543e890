// Stand-in for NeoForge's ModConfigSpec.
package net.neoforged.neoforge.common;
import java.io.*;
import java.nio.file.*;
import java.util.*;
public class ModConfigSpec {
    final Map<String, ConfigValue<?>> values;
    private ModConfigSpec(Map<String, ConfigValue<?>> values) { this.values = values; }
    public Collection<ConfigValue<?>> getValues() { return values.values(); }
    /**
     * Parses plain key=value lines under [section] headers rather than TOML, and bad text throws
     * instead of falling back to the default as NeoForge does.
     */
    public void read(Path file) throws IOException {
        String section = "";
        for (String line : Files.readAllLines(file)) {
            String[] entry = line.split("=", 2);
            if (line.startsWith("[")) section = line.strip().replaceAll("[\\[\\]]", "") + ".";
            else if (entry.length == 2 && values.containsKey(section + entry[0].strip())) values.get(section + entry[0].strip()).parse(entry[1].strip().replace("\"", ""));
        }
    }
    public static class Builder {
        final Deque<String> path = new ArrayDeque<>();
        final Map<String, ConfigValue<?>> values = new LinkedHashMap<>();
        public Builder push(String section) { path.addLast(section); return this; }
        public Builder pop() { path.removeLast(); return this; }
        public <T> ConfigValue<T> define(String name, T defaultValue) {
            ConfigValue<T> value = new ConfigValue<>(String.join(".", path) + "." + name, defaultValue);
            values.put(value.path, value);
            return value;
        }
        public ModConfigSpec build() { return new ModConfigSpec(values); }
    }
    public static class ConfigValue<T> {
        public final String path;
        final T defaultValue;
        T value;
        ConfigValue(String path, T defaultValue) { this.path = path; this.defaultValue = defaultValue; this.value = defaultValue; }
        /**
         * Gives the default before any read, where NeoForge throws.
         */
        public T get() { return value; }
        public T getDefault() { return defaultValue; }
        public void set(T value) { this.value = value; }
        void parse(String text) {
            value = (T) (defaultValue instanceof Boolean ? Boolean.valueOf(text) : defaultValue instanceof Integer ? Integer.valueOf(text) : defaultValue instanceof Double ? Double.valueOf(text)
                    : defaultValue instanceof Enum<?> e ? Enum.valueOf((Class) e.getDeclaringClass(), text) : text);
        }
    }
}
