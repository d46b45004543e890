package net.mehvahdjukaar.amendments.common;

import net.mehvahdjukaar.amendments.configs.CommonConfigs;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.Vec3;

public class SurfaceSwimming {

    // how far the water surface is above a point 0.3 below the eyes (negative means that point is above the water)
    public static double getDepthBelowWaterline(Entity entity) {
        // Measures from 0.3 below eye level, e.g. with the eyes at y 65.0 and the surface at 64.9,
        // the depth is 0.2.
        double eyeY = entity.getY() + entity.getEyeHeight() - 0.3;
        return getWaterSurfaceY(entity) - eyeY;
    }

    private static double getWaterSurfaceY(Entity entity) {
        Level level = entity.level();
        BlockPos.MutableBlockPos pos = entity.blockPosition().mutable();
        double surface = entity.getY(); // fallback when there is no water at the entity's position
        // Checks at most 4 blocks upward from the feet block. Deeper water reports the top of the
        // fourth block, and the surface is the top of the last water block found.
        for (int i = 0; i < 4; i++) {
            FluidState fluid = level.getFluidState(pos);
            if (!fluid.is(FluidTags.WATER)) break;
            surface = pos.getY() + fluid.getHeight(level, pos);
            pos.move(Direction.UP);
        }
        return surface;
    }

    public static boolean isFloatingAtSurface(Entity entity) {
        if (CommonConfigs.SURFACE_SWIMMING.get() && entity.isInWater() && !entity.isPassenger()) {
            double depth = getDepthBelowWaterline(entity);
            // Floating holds from 0.4 above the water to 0.8 below it, measured at that reference
            // point.
            return depth > -0.4 && depth < 0.8;
        }
        return false;
    }

    public static boolean canFloat(Player player) {
        // Only the locally controlled player floats, and never while flying, sneaking, climbing,
        // gliding, swimming or pushing against a wall.
        return player.isControlledByLocalInstance()
                && player.isAffectedByFluids()
                && !player.isSwimming()
                && !player.getAbilities().flying
                && !player.isShiftKeyDown()
                && !player.onClimbable()
                && !player.isFallFlying()
                && !player.horizontalCollision;
    }


    // whether a jump may push the entity off the water
    public static boolean canPushOffWater(LivingEntity entity) {
        if (entity instanceof Player player) {
            if (player.isSwimming()) {
                return canSwimUp(player);
            } else {
                if (!CommonConfigs.WATER_JUMP_NEEDS_DEPTH.get()) return true;
                double depth = SurfaceSwimming.getDepthBelowWaterline(player);
                // Pushing against a wall allows a jump at any depth.
                return depth > -0.4 || player.horizontalCollision; // must be deep enough to jump
            }
        }
        // Entities other than players are never restricted.
        return true;

    }

    public static boolean canStartSwimming(Entity entity) {
        return entity instanceof Player && SurfaceSwimming.isFloatingAtSurface(entity);
    }

    // swimming players only swim up while there is fluid above them, unless pushing against a wall
    public static boolean canSwimUp(Player player) {
        if (!CommonConfigs.SURFACE_SWIMMING.get() || !player.isSwimming() || player.horizontalCollision) return true;
        // Checks the block 0.9 above the feet.
        BlockPos above = BlockPos.containing(player.getX(), player.getY() + 0.9, player.getZ());
        return !player.level().getFluidState(above).isEmpty();
    }

    // climbing up the wall for a wall water jump needs enough depth
    public static boolean canWallKick(LivingEntity entity) {
        if (!CommonConfigs.WATER_JUMP_NEEDS_DEPTH.get() || !(entity instanceof Player)) return true;
        // Needs at least 0.3 blocks of water at the entity.
        return entity.getFluidHeight(FluidTags.WATER) >= 0.3;
    }

    // soft hold at the surface: eases the vertical speed toward a value proportional to the depth,
    // so moving away / toward the surface is damped instead of overshooting
    public static void holdAtSurface(Player player) {
        Vec3 motion = player.getDeltaMovement();
        // The wanted speed is 0.3 times the depth, e.g. a depth of 0.2 gives 0.06. It is capped at
        // 0.1 in either direction once the depth passes about 0.33.
        double wantedY = Mth.clamp(getDepthBelowWaterline(player) * 0.3, -0.1, 0.1);
        // Closes half the gap to the wanted speed on each call.
        player.setDeltaMovement(motion.x, motion.y + (wantedY - motion.y) * 0.5, motion.z);
    }
}
