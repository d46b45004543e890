/*
 * Mixin into class_1657 that changes method_6091 with SurfaceSwimming. At the method's head,
 * holdAtSurface is applied when field_6282 is set or SURFACE_AUTO_FLOAT is on, and both canFloat
 * and isFloatingAtSurface pass. Every read of field_6282 inside method_6091 is also ANDed with
 * canSwimUp.
 */
package net.mehvahdjukaar.amendments.mixins;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;

import net.mehvahdjukaar.amendments.common.SurfaceSwimming;
import net.mehvahdjukaar.amendments.configs.CommonConfigs;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_243;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public abstract class PlayerMixin extends class_1309 {
    /**
     * Extending class_1309 needs this super constructor call to compile, and that extension is
     * what makes field_6282 readable here.
     */
    protected PlayerMixin(class_1299<? extends class_1309> entityType, class_1937 level) {
        super(entityType, level);
    }

    @Inject(method = "method_6091",
            at = @At(value = "HEAD"))
    private void amendments$floatAtSurface(class_243 pTravelVector, CallbackInfo ci) {
        class_1657 self = (class_1657) (Object) this;
        // With the auto-float config on, the hold can apply even when field_6282 is false.
        boolean wantsToFloat = this.field_6282 || CommonConfigs.SURFACE_AUTO_FLOAT.get();
        // Checks short-circuit left to right, so the SurfaceSwimming tests run only when
        // wantsToFloat is true.
        if (wantsToFloat && SurfaceSwimming.canFloat(self) && SurfaceSwimming.isFloatingAtSurface(self)) {
            SurfaceSwimming.holdAtSurface(self);
        }
    }

    /**
     * cancel breach if jumping
     */
    @ModifyExpressionValue(method = "method_6091",
            at = @At(value = "FIELD", target = "Lnet/minecraft/class_1657;field_6282:Z"))
    private boolean amendments$noSwimBreach(boolean original) {
        // This can only turn true into false; a false field read stays false and canSwimUp is then
        // not called.
        return original && SurfaceSwimming.canSwimUp((class_1657) (Object) this);
    }

}
