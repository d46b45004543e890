/*
 * Mixin into class_2541 whose static method_10821 returns true early when direction is field_11033
 * and the block state at pos has tag ModTags.VINE_SUPPORT.
 */
package net.mehvahdjukaar.amendments.mixins;

import net.mehvahdjukaar.amendments.reg.ModTags;
import net.minecraft.class_1922;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2541;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2541.class)
public abstract class VineMixin {

    @Inject(method = "method_10821", at = @At("HEAD"), cancellable = true)
    private static void amendments$placeBelowCampfires(class_1922 world, class_2338 pos, class_2350 direction,
                                                      CallbackInfoReturnable<Boolean> info) {
        // In every other case the original method runs and decides, so this hook can only add true
        // results, never force false.
        if (direction == class_2350.field_11033 && world.method_8320(pos).method_26164(ModTags.VINE_SUPPORT)) {
            // setReturnValue on the cancellable callback ends the method here with true.
            info.setReturnValue(true);
        }
    }

}
