// Stand-in for Minecraft's BufferBuilder.
package com.mojang.blaze3d.vertex;
import java.util.*;
public class BufferBuilder implements VertexConsumer {
    /**
     * Vertices are kept as objects in a list, while Minecraft's builder packs them into native
     * byte buffers.
     */
    public final List<Vertex> vertices = new ArrayList<>();
    public VertexConsumer addVertex(float x, float y, float z) { vertices.add(new Vertex(x, y, z)); return this; }
    public VertexConsumer setColor(int red, int green, int blue, int alpha) { vertices.getLast().color = alpha << 24 | red << 16 | green << 8 | blue; return this; }
    public VertexConsumer setUv(float u, float v) { vertices.getLast().u = u; vertices.getLast().v = v; return this; }
    public static class Vertex {
        public final float x, y, z;
        public int color = -1;
        public float u, v;
        Vertex(float x, float y, float z) { this.x = x; this.y = y; this.z = z; }
    }
}
