// Stand-in for the moonlight helper package's ColorUtils.
package net.mehvahdjukaar.moonlight.api.util.math;
import org.joml.Vector3f;
public class ColorUtils {
    public static float getShading(Vector3f normal) {
        return Math.min(normal.x * normal.x * 0.6F + normal.y * normal.y * ((3 + normal.y) / 4) + normal.z * normal.z * 0.8F, 1);
    }
    public static int multiply(int color, float amount) {
        int red = Math.min(255, (int) ((color >> 16 & 255) * amount));
        int green = Math.min(255, (int) ((color >> 8 & 255) * amount));
        int blue = Math.min(255, (int) ((color & 255) * amount));
        return color & 0xFF000000 | red << 16 | green << 8 | blue;
    }
}
