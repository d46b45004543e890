/*
 * Once the humanoid model has set its pose, applies the entity's treading-water animation to it,
 * passing which arm is swinging.
 */
package net.mehvahdjukaar.amendments.mixins;

import net.mehvahdjukaar.amendments.client.*;
import net.minecraft.client.model.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;

import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.*;

@Mixin(HumanoidModel.class)
public abstract class HumanoidModelMixin<T extends LivingEntity> {

    @Inject(method = "setupAnim(Lnet/minecraft/world/entity/LivingEntity;FFFFF)V", at = @At("TAIL"))
    private void amendments$treadWater(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, CallbackInfo ci) {
        HumanoidArm mainArm = entity.getMainArm();
        // The swinging physical arm: null when not swinging, the main arm for the main hand, and
        // otherwise the opposite arm.
        HumanoidArm attackArm = !entity.swinging ? null : entity.swingingArm == InteractionHand.MAIN_HAND ? mainArm : mainArm.getOpposite();
        // ageInTicks minus tickCount leaves the fraction of the current tick.
        TreadingWaterAnimation.get(entity).apply((HumanoidModel<?>) (Object) this, entity, attackArm, ageInTicks - entity.tickCount);
    }
}
