// Stand-in for Minecraft's RenderSystem.
package com.mojang.blaze3d.systems;
import org.joml.Matrix4f;
public class RenderSystem {
    static final Matrix4f MODEL_VIEW = new Matrix4f();
    /**
     * Starts as the identity, while Minecraft's tracks the current model-view setup.
     */
    public static Matrix4f getModelViewMatrix() { return MODEL_VIEW; }
}
