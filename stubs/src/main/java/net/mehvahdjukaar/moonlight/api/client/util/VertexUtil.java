// Stand-in for the moonlight helper package's VertexUtil.
package net.mehvahdjukaar.moonlight.api.client.util;
import com.mojang.blaze3d.vertex.*;
public class VertexUtil {
    public static void addQuad(VertexConsumer builder, PoseStack poseStack, float x0, float y0, float x1, float y1, int r, int g, int b, int a, int lu, int lv) {
        // lu and lv are dropped here; the moonlight helper passes them on as the vertex light.
        builder.quad(poseStack.last(), x0, y0, x1, y1, 0, a << 24 | r << 16 | g << 8 | b);
    }
}
