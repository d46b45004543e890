// Stand-in for Minecraft's WalkAnimationState.
package net.minecraft.world.entity;
public class WalkAnimationState {
    public float speed(float partialTick) { return 0; }
}
