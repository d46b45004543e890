// Stand-in for Minecraft's TextureAtlasSprite.
package net.minecraft.client.renderer.texture;
import com.mojang.blaze3d.vertex.*;
public record TextureAtlasSprite(float u0, float v0, float size) {
    public VertexConsumer wrap(VertexConsumer consumer) {
        return new VertexConsumer() {
            public VertexConsumer addVertex(float x, float y, float z) { consumer.addVertex(x, y, z); return this; }
            public VertexConsumer setColor(int red, int green, int blue, int alpha) { consumer.setColor(red, green, blue, alpha); return this; }
            // Scales u and v by one size, where Minecraft's sprite uses its own width and height
            // for each axis.
            public VertexConsumer setUv(float u, float v) { consumer.setUv(u0 + u * size, v0 + v * size); return this; }
        };
    }
}
