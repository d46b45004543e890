/*
 * After the held item renders, draws any registered torch or sparkler flame on the same pose
 * stack. It passes whether the display context is first person, which picks the hand or the camera
 * billboard rotation.
 */
package net.mehvahdjukaar.amendments.mixins;

import com.mojang.blaze3d.vertex.*;

import net.mehvahdjukaar.amendments.client.renderers.*;
import net.minecraft.client.renderer.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.*;

@Mixin(ItemInHandRenderer.class)
public abstract class ItemInHandRendererMixin {

    @Inject(method = "renderItem", at = @At("TAIL"))
    private void amendments$renderHeldFlame(LivingEntity entity, ItemStack stack, ItemDisplayContext context, boolean leftHand, PoseStack poseStack,
                                            MultiBufferSource buffer, int packedLight, CallbackInfo ci) {
        TorchRendererExtension.renderHeldItem(entity, stack, context.firstPerson(), poseStack, buffer);
    }
}
