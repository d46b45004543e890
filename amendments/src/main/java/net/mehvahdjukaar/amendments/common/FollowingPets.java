/*
 * Brings a player's pets along after the player teleports. It searches a box around the player's
 * old position in the old level for owned tamed animals that can follow. Within the same level it
 * uses vanilla owner teleporting; across levels it moves each pet to the new level first and then
 * teleports it to the owner. Pets without a follow-owner goal only qualify through a tag.
 */
package net.mehvahdjukaar.amendments.common;

import java.util.List;

import net.mehvahdjukaar.amendments.configs.CommonConfigs;
import net.mehvahdjukaar.amendments.mixins.MobAccessor;
import net.mehvahdjukaar.amendments.reg.ModTags;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.WrappedGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.portal.DimensionTransition;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class FollowingPets {

    public static void makePetsFollowSameLevel(ServerPlayer player, Vec3 oldPos) {
        for (TamableAnimal pet : findPetsAround(player, player.serverLevel(), oldPos)) {
            // Only pets whose own vanilla check allows teleporting to the owner are moved.
            if (pet.shouldTryTeleportToOwner()) {
                pet.tryToTeleportToOwner();
            }
        }
    }

    public static void makePetsFollowDiffLevel(ServerPlayer player, ServerLevel oldLevel,
                                               Vec3 oldPos, Entity oldVehicle) {
        ServerLevel level = player.serverLevel();
        for (TamableAnimal pet : findPetsAround(player, oldLevel, oldPos)) {
            // The entity the player was riding before the teleport is skipped.
            if (pet != oldVehicle && pet.canChangeDimensions(oldLevel, level)) {
                // The pet arrives at the player's new position with zero velocity and keeps its
                // rotation.
                Entity moved = pet.changeDimension(new DimensionTransition(level, player.position(),
                        Vec3.ZERO, pet.getYRot(), pet.getXRot(), DimensionTransition.DO_NOTHING));
                // The type check also covers a null result when the move does not happen.
                if (moved instanceof TamableAnimal tamed) {
                    tamed.tryToTeleportToOwner();
                }
            }
        }
    }

    // true when the player rides a living, non-player mount
    public static boolean keepsMountOnPearl(Entity owner) {
        // This is only possible with the follow-teleports config on, and a player mount does not
        // count.
        return CommonConfigs.PETS_FOLLOW_TELEPORTS.get()
                && owner instanceof ServerPlayer
                && owner.getRootVehicle() instanceof LivingEntity livingRoot
                && !(livingRoot instanceof Player);
    }

    private static List<TamableAnimal> findPetsAround(ServerPlayer player, ServerLevel level, Vec3 pos) {
        // The box is centred on the old position, reaching 12 blocks each way horizontally and 6
        // vertically.
        return level.getEntitiesOfClass(TamableAnimal.class, AABB.ofSize(pos, 24, 12, 24),
                pet -> pet.isOwnedBy(player) && !pet.unableToMoveToOwner() && canFollowOwner(pet));
    }

    // pets without the vanilla follow owner goal can be allowed through a tag
    private static boolean canFollowOwner(TamableAnimal pet) {
        if (pet.getType().is(ModTags.PETS_FOLLOW_TELEPORTS_WHITELIST)) return true;
        // The goal list is read through an accessor on the pet's goal selector; the first
        // follow-owner goal found is enough.
        for (WrappedGoal wrapped : ((MobAccessor) pet).amendments$getGoalSelector().getAvailableGoals()) {
            if (wrapped.getGoal() instanceof FollowOwnerGoal) {
                return true;
            }
        }
        return false;
    }
}
