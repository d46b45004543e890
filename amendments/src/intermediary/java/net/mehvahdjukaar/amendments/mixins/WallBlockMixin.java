/*
 * Mixin into class_2544 that widens method_16704's boolean result. A true original is kept.
 * Otherwise the result is true when FENCES_TO_WALLS_AND_BARS is on and the state has tag
 * class_3481.field_16584; failing that, Amendments.isWallSignAttachedTo decides.
 */
package net.mehvahdjukaar.amendments.mixins;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import net.mehvahdjukaar.amendments.Amendments;
import net.mehvahdjukaar.amendments.configs.CommonConfigs;
import net.minecraft.class_2350;
import net.minecraft.class_2544;
import net.minecraft.class_2680;
import net.minecraft.class_3481;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_2544.class)
public abstract class WallBlockMixin {

    @ModifyReturnValue(method = "method_16704",
            at = @At(value = "RETURN"))
    private boolean amendments$extraConnections(boolean original, class_2680 state, boolean sideSolid, class_2350 direction) {
        if (original) return true;
        // The config is checked first, so the tag test is skipped when it is off.
        if (CommonConfigs.FENCES_TO_WALLS_AND_BARS.get() && state.method_26164(class_3481.field_16584)){
            return true;
        }
        // Final fallback, and the only path on which the result can still be false.
        return Amendments.isWallSignAttachedTo(state, direction);
    }

}
