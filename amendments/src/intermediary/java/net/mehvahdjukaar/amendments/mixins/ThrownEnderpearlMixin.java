/*
 * Mixin into class_1684 that changes two calls inside method_7488 whenever
 * FollowingPets.keepsMountOnPearl holds for the owner. In that case the owner's method_18375 call
 * is skipped. The first method_5731 call is also made on owner.method_5668() instead of the owner,
 * and the owner is returned as its result.
 */
package net.mehvahdjukaar.amendments.mixins;

import com.llamalad7.mixinextras.injector.v2.WrapWithCondition;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.mehvahdjukaar.amendments.common.FollowingPets;
import net.minecraft.class_1297;
import net.minecraft.class_1684;
import net.minecraft.class_5454;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_1684.class)
public abstract class ThrownEnderpearlMixin {

    @WrapWithCondition(method = "method_7488",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1297;method_18375()V"))
    private boolean amendments$stayMounted(class_1297 owner) {
        // Returning false suppresses the wrapped call, so method_18375 runs only when
        // keepsMountOnPearl is false.
        return !FollowingPets.keepsMountOnPearl(owner);
    }

    @WrapOperation(method = "method_7488",
            at = @At(value = "INVOKE", ordinal = 0, target = "Lnet/minecraft/class_1297;method_5731(Lnet/minecraft/class_5454;)Lnet/minecraft/class_1297;"))
    private class_1297 amendments$pearlWithMount(class_1297 owner, class_5454 transition, Operation<class_1297> original) {
        // ordinal = 0 restricts this wrapper to the first method_5731 call in method_7488.
        if (!FollowingPets.keepsMountOnPearl(owner)) {
            return original.call(owner, transition);
        } else {
            // The value returned for method_5668 is discarded; returning owner keeps the rest of
            // method_7488 working with the owner.
            original.call(owner.method_5668(), transition);
            return owner;
        }
    }


}
