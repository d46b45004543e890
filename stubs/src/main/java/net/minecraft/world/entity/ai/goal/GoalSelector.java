// Stand-in for Minecraft's GoalSelector.
package net.minecraft.world.entity.ai.goal;
import java.util.*;
/**
 * Only stores goals, and nothing ticks or runs them.
 */
public class GoalSelector {
    final Set<WrappedGoal> availableGoals = new LinkedHashSet<>();
    public void addGoal(int priority, Object goal) { availableGoals.add(new WrappedGoal(priority, goal)); }
    public Set<WrappedGoal> getAvailableGoals() { return availableGoals; }
}
