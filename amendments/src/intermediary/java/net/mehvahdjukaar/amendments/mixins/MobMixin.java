/*
 * Mixin into class_1308 that rewrites the PUTFIELD of its boolean field_6200 inside method_24834
 * and adds three hooks to method_5982, all handing decisions to SmartPickupDespawning. At each
 * call to method_5982, the pickup timer is ticked at the head. The result of the later
 * method_17326 call is then widened by shouldStay. After that call, method_31472 is preceded by
 * dropPickedUpGear.
 */
package net.mehvahdjukaar.amendments.mixins;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.mehvahdjukaar.amendments.common.SmartPickupDespawning;
import net.minecraft.class_1308;

import org.objectweb.asm.Opcodes;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Slice;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1308.class)
public abstract class MobMixin {

    @WrapOperation(
            method = "method_24834",
            at = @At(value = "FIELD", target = "Lnet/minecraft/class_1308;field_6200:Z", opcode = Opcodes.PUTFIELD)
    )
    private void amendments$noPersistenceOnPickup(class_1308 instance, boolean value, Operation<Void> original) {

        // The original write happens with the passed value only when persistsOnPickup holds;
        // otherwise field_6200 keeps its previous value and the pickup timer is started instead.
        if (SmartPickupDespawning.persistsOnPickup(instance)) {
            original.call(instance, value);
        } else {
            SmartPickupDespawning.startPickupTimer(instance);
        }
    }

    @Inject(method = "method_5982", at = @At("HEAD"))
    private void amendments$tickPickupTimer(CallbackInfo ci) {
        // Runs at HEAD, so the timer is advanced before method_17326 is reached later in the same
        // call and before shouldStay reads it.
        SmartPickupDespawning.tickPickupTimer((class_1308) (Object) this);
    }

    @ModifyExpressionValue(method = "method_5982", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1308;method_17326()Z"))
    private boolean amendments$stayIfHoldingKeptItem(boolean original) {
        // OR-combined, so a true original is never turned false; shouldStay is not evaluated when
        // original is already true.
        return original || SmartPickupDespawning.shouldStay((class_1308) (Object) this);
    }

    /**
     * The slice begins at the method_17326 call, so only method_31472 calls after that point are
     * wrapped.
     */
    @WrapOperation(method = "method_5982",
            slice = @Slice(from = @At(value = "INVOKE", target = "Lnet/minecraft/class_1308;method_17326()Z")),
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1308;method_31472()V"))
    private void amendments$dropGearOnDespawn(class_1308 instance, Operation<Void> original) {
        // Gear is dropped only while method_31481 is false for the instance; the original
        // method_31472 call is made in both cases.
        if (!instance.method_31481()) {
            SmartPickupDespawning.dropPickedUpGear(instance);
        }
        original.call(instance);
    }
}
