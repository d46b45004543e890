// Stand-in for Minecraft's TextureManager.
package net.minecraft.client.renderer.texture;
import java.util.*;
import net.minecraft.resources.*;
public class TextureManager {
    final Map<ResourceLocation, TextureAtlas> textures = new HashMap<>();
    /**
     * An unknown location gets an empty atlas here, where Minecraft loads a simple texture from
     * that path.
     */
    public TextureAtlas getTexture(ResourceLocation location) { return textures.computeIfAbsent(location, l -> new TextureAtlas()); }
}
