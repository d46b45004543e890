/*
 * Mixin into class_3244 that brackets the method_14360 overload taking x, y, z, yaw, pitch and a
 * class_2709 set with a HEAD and a TAIL hook. The two hooks share one local through
 * @Share("oldPos"). The head stores field_14140's position from before the call. The tail passes
 * that position to FollowingPets.makePetsFollowSameLevel, but only when PETS_FOLLOW_TELEPORTS is
 * on and method_14208 is false.
 */
package net.mehvahdjukaar.amendments.mixins;

import com.llamalad7.mixinextras.sugar.Share;
import com.llamalad7.mixinextras.sugar.ref.LocalRef;

import java.util.Set;

import net.mehvahdjukaar.amendments.common.FollowingPets;
import net.mehvahdjukaar.amendments.configs.CommonConfigs;
import net.minecraft.class_243;
import net.minecraft.class_2709;
import net.minecraft.class_3222;
import net.minecraft.class_3244;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3244.class)
public abstract class ServerGamePacketListenerMixin {

    /**
     * Shadowed target field; both hooks read the position and state from this object.
     */
    @Shadow public class_3222 field_14140;

    @Inject(method = "method_14360(DDDFFLjava/util/Set;)V",
            at = @At("HEAD"))
    private void amendments$rememberPosBeforeTeleport(double x, double y, double z, float yaw, float pitch, Set<class_2709> relativeSet, CallbackInfo ci, @Share("oldPos") LocalRef<class_243> oldPos) {
        // Must run at HEAD so the stored vector is the position before method_14360 changes it;
        // the tail hook reads the same LocalRef.
        oldPos.set(field_14140.method_19538());
    }

    @Inject(method = "method_14360(DDDFFLjava/util/Set;)V",
            at = @At("TAIL"))
    private void amendments$bringPetsAlong(double x, double y, double z, float yaw, float pitch, Set<class_2709> relativeSet, CallbackInfo ci, @Share("oldPos") LocalRef<class_243> oldPos) {
        if (CommonConfigs.PETS_FOLLOW_TELEPORTS.get()) {
            // When method_14208 returns true, the hook returns before any pets are moved.
            if (field_14140.method_14208()) return;
            FollowingPets.makePetsFollowSameLevel(field_14140, oldPos.get());
        }
    }
}
