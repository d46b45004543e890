// Stand-in for Minecraft's Input.
package net.minecraft.client.player;
public class Input { public float leftImpulse, forwardImpulse; public boolean jumping, shiftKeyDown; }
