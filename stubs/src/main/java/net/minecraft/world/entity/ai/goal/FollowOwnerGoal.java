// Stand-in for Minecraft's FollowOwnerGoal.
package net.minecraft.world.entity.ai.goal;
public class FollowOwnerGoal {}
