/*
 * Mixin into class_3222 that brackets method_5731 with a HEAD and a RETURN hook sharing three
 * locals through @Share. The head records the level from method_51469, the position, and the
 * method_5854 result before the transition runs. At each return,
 * FollowingPets.makePetsFollowDiffLevel receives the player and those three recorded values, but
 * only when PETS_FOLLOW_TELEPORTS is on and the current level reference differs from the recorded
 * one.
 */
package net.mehvahdjukaar.amendments.mixins;

import com.llamalad7.mixinextras.sugar.Share;
import com.llamalad7.mixinextras.sugar.ref.LocalRef;

import net.mehvahdjukaar.amendments.common.FollowingPets;
import net.mehvahdjukaar.amendments.configs.CommonConfigs;
import net.minecraft.class_1297;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5454;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_3222.class)
public abstract class ServerPlayerMixin {


    @Inject(method = "method_5731",
            at = @At("HEAD"))
    private void amendments$saveOldLevel(class_5454 dimensionTransition, CallbackInfoReturnable<class_1297> cir,
                                                          @Share("oldLevel") LocalRef<class_3218> oldLevel,
                                                          @Share("oldPos") LocalRef<class_243> oldPos,
                                                          @Share("oldVehicle") LocalRef<class_1297> oldVehicle) {
        class_3222 self = (class_3222) (Object) this;
        // Captured at HEAD, before method_5731 can change the level, position or vehicle, so the
        // return hook sees the values from before the transition.
        oldLevel.set(self.method_51469());
        oldPos.set(self.method_19538());
        oldVehicle.set(self.method_5854());
    }


    @Inject(method = "method_5731",
            at = @At("RETURN"))
    private void amendments$tpPetsThroughPortal(class_5454 dimensionTransition, CallbackInfoReturnable<class_1297> cir,
                                               @Share("oldLevel") LocalRef<class_3218> oldLevel,
                                               @Share("oldPos") LocalRef<class_243> oldPos,
                                               @Share("oldVehicle") LocalRef<class_1297> oldVehicle) {
        class_3222 self = (class_3222) (Object) this;
        if (CommonConfigs.PETS_FOLLOW_TELEPORTS.get()) {
            // Compared by reference identity, not equals; when the level object is unchanged,
            // nothing is done here.
            if (oldLevel.get() != self.method_51469()) {
                FollowingPets.makePetsFollowDiffLevel(self, oldLevel.get(), oldPos.get(), oldVehicle.get());
            }
        }
    }
}
