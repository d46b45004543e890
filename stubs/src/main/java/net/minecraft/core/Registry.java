// Stand-in for Minecraft's Registry.
package net.minecraft.core;
import java.util.*;
import net.minecraft.resources.*;
public class Registry<T> implements Iterable<T> {
    public final String name;
    final Map<T, ResourceLocation> ids = new LinkedHashMap<>();
    public Registry(String name) { this.name = name; }
    public static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) { registry.ids.put(value, id); return value; }
    /**
     * An unregistered value gives null here, while Minecraft's defaulted registries, such as items
     * and fluids, give their default key.
     */
    public ResourceLocation getKey(T value) { return ids.get(value); }
    public Iterator<T> iterator() { return ids.keySet().iterator(); }
}
