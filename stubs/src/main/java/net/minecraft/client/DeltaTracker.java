// Stand-in for Minecraft's DeltaTracker.
package net.minecraft.client;
public class DeltaTracker {
    public float partialTick, deltaTicks;
    /**
     * runsNormally is ignored here, though Minecraft's tracker consults it.
     */
    public float getGameTimeDeltaPartialTick(boolean runsNormally) { return partialTick; }
    public float getRealtimeDeltaTicks() { return deltaTicks; }
}
