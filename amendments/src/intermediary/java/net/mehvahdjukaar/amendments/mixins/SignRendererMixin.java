/*
 * Mixin into class_837 with two client rendering changes that pass state through static fields,
 * set by one hook and read by a later one. For colour shading, method_49918 stores the sign angle
 * and method_45798 stores the face being drawn. The method_37311 result is then replaced by the
 * text colour times a factor shaded by that face's direction, and method_49920's tail clears the
 * angle. For pixel-consistent mode, method_23083's head sets a flag from ClientConfigs; while it
 * is set, the model draw is skipped, the text offset and scale are replaced, and non-class_2508
 * blocks get an extra translation. The fields are static, so state carries between calls only
 * through this call order.
 */
package net.mehvahdjukaar.amendments.mixins;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import net.mehvahdjukaar.amendments.client.renderers.SignRendererExtension;
import net.mehvahdjukaar.amendments.configs.ClientConfigs;
import net.mehvahdjukaar.moonlight.api.util.math.ColorUtils;
import net.minecraft.class_1767;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2478;
import net.minecraft.class_2508;
import net.minecraft.class_2625;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_3879;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4719;
import net.minecraft.class_746;
import net.minecraft.class_8242;
import net.minecraft.class_837;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_837.class)
public abstract class SignRendererMixin {

    /**
     * Degrees from method_49918 (converted with the 0.017453292F factor, π/180); null when unset,
     * cleared at method_49920's tail.
     */
    @Unique
    private static Float amendments$signYaw;
    /**
     * Face flag captured by method_45798; the shading hook consumes it and resets it to null, so
     * each capture shades at most one colour computation.
     */
    @Unique
    private static Boolean amendments$front;
    /**
     * Set at the head of method_23083 from the config for the block state, and cleared at that
     * method's return.
     */
    @Unique
    private static boolean amendments$rendersPixelConsistent;

    // shade the dark text color, except for glowing black text
    @ModifyReturnValue(
            method = "method_37311",
            at = @At(value = "RETURN")
    )
    private static int amendments$shadeDarkColor(int original, class_8242 signText) {
        // Glowing text whose colour has the same method_16357 value as field_7963 keeps its
        // unmodified colour.
        boolean isBlackGlow = signText.method_49872().method_16357() == class_1767.field_7963.method_16357() && signText.method_49856();
        if (isBlackGlow) {
            return original;
        }

        // Base factor is 0.4 times the configured multiplier, e.g. a multiplier of 1 gives 0.4
        // before directional shading.
        float mult = 0.4f * ClientConfigs.getSignColorMult();
        // shade depending on which way the rendered face points
        if (amendments$front != null && amendments$signYaw != null) {
            // Starts from the +Z unit normal and rotates it about Y by the angle in radians,
            // negated for the back face: 90° front gives +1.5708 rad, back gives -1.5708 rad.
            Vector3f normal = new Vector3f(0, 0, 1);
            normal.rotateY(amendments$signYaw * 0.017453292F * (amendments$front ? 1 : -1));
            // Clearing only the face means a later method_37311 call without a new face capture
            // skips shading, while the angle stays until method_49920's tail.
            amendments$front = null;
            mult *= ColorUtils.getShading(normal);
        }

        // The result is derived from the text's own colour value, not from original; original is
        // returned only for glowing black.
        return ColorUtils.multiply(
                signText.method_49872().method_16357(), mult);

    }


    @Inject(method = "method_49918",
            at = @At("HEAD"))
    private void amendments$captureYaw(class_4587 poseStack, float signAngle, class_2680 blockState, CallbackInfo ci) {
        amendments$signYaw = signAngle;
    }

    @Inject(method = "method_45798",
            at = @At("HEAD"))
    private void amendments$captureFace(class_2338 blockPos, class_8242 signText, class_4587 poseStack, class_4597 multiBufferSource,
                                        int packedLight, int packedOverlay, int textColor, boolean face, CallbackInfo ci) {
        // A true face selects the positive rotation direction in the shading hook.
        amendments$front = face;
    }

    @Inject(method = "method_49920",
            at = @At("TAIL"))
    private void amendments$resetYaw(class_2625 signBlockEntity, class_4587 poseStack, class_4597 multiBufferSource,
                                     int packedLight, int packedOverlay, class_2680 blockState, class_2478 signBlock, class_4719 woodType, class_3879 model,
                                     CallbackInfo ci) {
        // Cleared at TAIL so a colour lookup after this render does not reuse the angle.
        amendments$signYaw = null;
    }

    // Pixel consistent signs

    @Inject(method = "method_23083(Lnet/minecraft/class_2625;FLnet/minecraft/class_4587;Lnet/minecraft/class_4597;II)V",
            at = @At("RETURN"))
    private void amendments$resetPixelConsistent(class_2625 blockEntity, float partialTick, class_4587 poseStack,
                                                 class_4597 buffer, int packedLight, int packedOverlay,
                                                 CallbackInfo ci) {
        // Runs at the return instructions of method_23083, clearing the flag set at its head.
        amendments$rendersPixelConsistent = false;
    }

    @Inject(method = "method_23083(Lnet/minecraft/class_2625;FLnet/minecraft/class_4587;Lnet/minecraft/class_4597;II)V",
            at = @At("HEAD"),
            cancellable = true)
    private void amendments$setPixelConsistent(class_2625 blockEntity, float partialTick, class_4587 poseStack,
                                               class_4597 buffer, int packedLight, int packedOverlay,
                                               CallbackInfo ci) {
        // Decided per block entity from its block state (method_11010).
        amendments$rendersPixelConsistent = ClientConfigs.isPixelConsistentSign(blockEntity.method_11010());
        if (amendments$rendersPixelConsistent) {
            class_8242 front = blockEntity.method_49853();
            class_8242 back = blockEntity.method_49854();
            class_746 player = class_310.method_1551().field_1724;
            // The whole method_23083 call is cancelled when a local player exists and method_49861
            // is false on both the front and back text; with no player, the render goes on.
            if (player != null && !front.method_49861(player) && !back.method_49861(player)) {
                ci.cancel();
            }
        }
    }

    @Inject(method = "method_45793",
            at = @At("HEAD"), cancellable = true)
    private void amendments$renderSignModel(class_4587 poseStack, int packedLight, int packedOverlay, class_3879 model, class_4588 vertexConsumer, CallbackInfo ci) {
        // While the flag is set, method_45793 is skipped entirely, so no sign model is drawn.
        if (amendments$rendersPixelConsistent) ci.cancel();
    }

    /**
     * Components are computed in float and widened to double, so equals matches only an offset
     * built from the same float values.
     */
    @Unique
    private static final class_243 OLD_OFFSET = new class_243(0.0, 2.0f / 6f, 7.0f / 150);


    @ModifyReturnValue(method = "method_45790",
            at = @At("RETURN"))
    private class_243 amendments$signTextOffset(class_243 offset) {
        // Only that exact offset is replaced; any other offset passes through even in
        // pixel-consistent mode.
        if (amendments$rendersPixelConsistent && offset.equals(OLD_OFFSET)) {
            return SignRendererExtension.TEXT_OFFSET;
        }

        return offset;
    }

    @ModifyReturnValue(
            method = "method_51272",
            at = @At("RETURN")
    )
    private float amendments$signScale(float scale) {
        // Exact float comparison: a scale of 0.6666667F becomes 1, and any other scale is returned
        // unchanged.
        if (amendments$rendersPixelConsistent && scale == 0.6666667F) {
            return 1f;
        }
        return scale;
    }

    @Inject(method = "method_49918",
            at = @At("TAIL"))
    private void amendments$signTranslate(class_4587 poseStack, float signAngle, class_2680 blockState, CallbackInfo ci) {
        // Runs at TAIL of method_49918, after its own transforms; blocks that are class_2508
        // instances are left untranslated.
        if (amendments$rendersPixelConsistent && !(blockState.method_26204() instanceof class_2508)) {
            SignRendererExtension.translateWall(poseStack);
        }
    }
}
