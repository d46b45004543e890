// Stand-in for Minecraft's WalkAnimationState.
package net.minecraft.world.entity;
import net.minecraft.util.*;
public class WalkAnimationState {
    private float speedOld, speed;
    public void setSpeed(float speed) { this.speedOld = this.speed; this.speed = speed; }
    public float speed(float partialTick) { return Mth.lerp(partialTick, speedOld, speed); }
}
