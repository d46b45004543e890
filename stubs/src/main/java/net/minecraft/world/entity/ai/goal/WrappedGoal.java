// Stand-in for Minecraft's WrappedGoal.
package net.minecraft.world.entity.ai.goal;
public record WrappedGoal(int priority, Object goal) {
    public Object getGoal() { return goal; }
}
