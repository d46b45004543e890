// Stand-in for Minecraft's TagKey.
package net.minecraft.tags;
import com.google.gson.*;
import java.io.*;
import java.net.*;
import java.util.*;
import java.util.concurrent.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
public record TagKey<T>(Registry<T> registry, ResourceLocation location) {
    static final Map<TagKey<?>, Set<ResourceLocation>> MEMBERS = new ConcurrentHashMap<>();
    public static <T> TagKey<T> create(Registry<T> registry, ResourceLocation location) { return new TagKey<>(registry, location); }
    public boolean contains(ResourceLocation id) { return MEMBERS.computeIfAbsent(this, TagKey::load).contains(id); }
    private static Set<ResourceLocation> load(TagKey<?> tag) {
        Set<ResourceLocation> members = new HashSet<>();
        try {
            for (URL url : Collections.list(ClassLoader.getSystemResources("data/" + tag.location.getNamespace() + "/tags/" + tag.registry.name + "/" + tag.location.getPath() + ".json"))) {
                try (Reader reader = new InputStreamReader(url.openStream())) {
                    // Each entry is read as a plain id, so a "#" reference to another tag is not
                    // expanded as it is in Minecraft.
                    JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values").forEach(value -> members.add(ResourceLocation.parse(value.getAsString())));
                }
            }
        } catch (IOException e) { throw new UncheckedIOException(e); }
        return members;
    }
}
