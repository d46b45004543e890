// Stand-in for Minecraft's VertexConsumer.
package com.mojang.blaze3d.vertex;
import net.minecraft.client.renderer.block.model.*;
import org.joml.Vector3f;
public interface VertexConsumer {
    VertexConsumer addVertex(float x, float y, float z);
    VertexConsumer setColor(int red, int green, int blue, int alpha);
    VertexConsumer setUv(float u, float v);
    default VertexConsumer addVertex(PoseStack.Pose pose, float x, float y, float z) {
        Vector3f position = pose.pose().transformPosition(x, y, z, new Vector3f());
        return addVertex(position.x, position.y, position.z);
    }
    default void putBulkData(PoseStack.Pose pose, BakedQuad quad, float red, float green, float blue, float alpha, int packedLight, int packedOverlay) {
        float[] c = quad.corners();
        // The light and overlay arguments are ignored and UVs are fixed corner values. Minecraft
        // reads UVs from the quad's vertex data and applies the light.
        for (int i = 0; i < 4; i++) addVertex(pose, c[i * 3], c[i * 3 + 1], c[i * 3 + 2]).setColor((int) (red * 255), (int) (green * 255), (int) (blue * 255), (int) (alpha * 255)).setUv(i / 2, (i + 1) / 2 % 2);
    }
    default void quad(PoseStack.Pose pose, float x0, float y0, float x1, float y1, float z, int argb) {
        for (int i = 0; i < 4; i++) addVertex(pose, i < 2 ? x0 : x1, i % 3 == 0 ? y0 : y1, z).setColor(argb >> 16 & 255, argb >> 8 & 255, argb & 255, argb >>> 24).setUv(i / 2, i % 3 == 0 ? 1 : 0);
    }
}
