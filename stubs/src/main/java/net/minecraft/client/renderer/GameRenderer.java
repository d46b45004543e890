// Stand-in for Minecraft's GameRenderer.
package net.minecraft.client.renderer;
import net.minecraft.client.*;
public class GameRenderer {
    final Camera mainCamera = new Camera();
    public Camera getMainCamera() { return mainCamera; }
}
