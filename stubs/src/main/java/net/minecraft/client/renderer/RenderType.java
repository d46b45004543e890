// Stand-in for Minecraft's RenderType.
package net.minecraft.client.renderer;
import java.util.*;
import java.util.concurrent.*;
import net.minecraft.resources.*;
public record RenderType(String name) {
    static final Map<String, RenderType> TYPES = new ConcurrentHashMap<>();
    /**
     * Types are interned by name alone, so equal names give the same instance; Minecraft builds
     * types from full render state.
     */
    public static RenderType create(String name) { return TYPES.computeIfAbsent(name, RenderType::new); }
    public static RenderType solid() { return create("solid"); }
    public static RenderType cutout() { return create("cutout"); }
    public static RenderType translucent() { return create("translucent"); }
    public static RenderType text(ResourceLocation texture) { return create("text " + texture); }
    public static RenderType entitySolid(ResourceLocation texture) { return create("entity_solid " + texture); }
}
