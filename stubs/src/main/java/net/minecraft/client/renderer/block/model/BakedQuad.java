// Stand-in for Minecraft's BakedQuad.
package net.minecraft.client.renderer.block.model;
import net.minecraft.core.*;
public record BakedQuad(float[] corners, Direction direction, boolean shade) {
    public boolean isShade() { return shade; }
}
