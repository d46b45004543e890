/*
 * Changes living-entity movement for surface swimming and ticks the treading-water animation. In
 * aiStep the jumpInLiquid call is skipped for water unless SurfaceSwimming allows pushing off. In
 * travel the first isFree check is also gated by canWallKick. At the end of each tick, the
 * animation state advances on the client.
 */
package net.mehvahdjukaar.amendments.mixins;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;
import com.llamalad7.mixinextras.injector.v2.*;

import net.mehvahdjukaar.amendments.client.*;
import net.mehvahdjukaar.amendments.common.*;
import net.minecraft.tags.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.material.*;

import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.*;

@Mixin(LivingEntity.class)
public abstract class LivingEntityMixin {

    @WrapWithCondition(method = "aiStep", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/entity/LivingEntity;jumpInLiquid"))
    private boolean amendments$pushOffWater(LivingEntity entity, TagKey<Fluid> fluid) {
        // Other fluids always keep the vanilla call; only water asks SurfaceSwimming.
        return fluid != FluidTags.WATER || SurfaceSwimming.canPushOffWater(entity);
    }

    // the climb out of water up a wall
    @ModifyExpressionValue(method = "travel", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/entity/LivingEntity;isFree(DDD)Z", ordinal = 0))
    private boolean amendments$wallKickNeedsDepth(boolean original) {
        // ANDed with the original, so it can only cancel a wall kick vanilla allows, never add
        // one.
        return original && SurfaceSwimming.canWallKick((LivingEntity) (Object) this);
    }

    @Inject(method = "tick", at = @At("TAIL"))
    private void amendments$tickTreadingWater(CallbackInfo ci) {
        LivingEntity self = (LivingEntity) (Object) this;
        // Runs only on the client side of the level, where the animation is drawn.
        if (self.level().isClientSide) TreadingWaterAnimation.get(self).tick(self);
    }
}
