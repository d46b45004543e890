// Stand-in for Minecraft's Camera.
package net.minecraft.client;
import org.joml.Quaternionf;
public class Camera {
    /**
     * Starts as the identity; Minecraft's camera sets it from the view angles.
     */
    final Quaternionf rotation = new Quaternionf();
    public Quaternionf rotation() { return rotation; }
}
