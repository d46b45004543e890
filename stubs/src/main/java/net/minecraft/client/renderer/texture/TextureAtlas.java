// Stand-in for Minecraft's TextureAtlas.
package net.minecraft.client.renderer.texture;
import java.util.*;
import net.minecraft.resources.*;
public class TextureAtlas {
    public static final ResourceLocation LOCATION_PARTICLES = ResourceLocation.withDefaultNamespace("textures/atlas/particles.png");
    final Map<ResourceLocation, TextureAtlasSprite> sprites = new HashMap<>();
    /**
     * An unknown name gets a fresh cell of a 16 by 16 grid instead of Minecraft's missing sprite.
     */
    public TextureAtlasSprite getSprite(ResourceLocation name) { return sprites.computeIfAbsent(name, n -> new TextureAtlasSprite(sprites.size() % 16 / 16F, sprites.size() / 16 / 16F, 1 / 16F)); }
}
