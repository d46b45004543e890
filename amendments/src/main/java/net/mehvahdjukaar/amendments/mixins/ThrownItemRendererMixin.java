/*
 * Just before a thrown item projectile's model is drawn with renderStatic, multiplies the pose by
 * the transformation the entity supplies. This happens only if the entity implements
 * IVisualTransformationProvider, so that its item can be drawn tumbling or otherwise transformed.
 * Projectiles that do not implement it render unchanged.
 */
package net.mehvahdjukaar.amendments.mixins;

import com.mojang.blaze3d.vertex.*;

import net.mehvahdjukaar.amendments.common.entity.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.entity.projectile.*;

import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.*;

@Mixin(ThrownItemRenderer.class)
public abstract class ThrownItemRendererMixin {

    @Inject(method = "render", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/renderer/entity/ItemRenderer;renderStatic"))
    private void amendments$applyVisualTransformation(ThrowableItemProjectile entity, float entityYaw, float partialTicks, PoseStack poseStack,
                                                      MultiBufferSource buffer, int packedLight, CallbackInfo ci) {
        if (entity instanceof IVisualTransformationProvider provider) poseStack.mulPose(provider.amendments$getVisualTransformation(partialTicks));
    }
}
