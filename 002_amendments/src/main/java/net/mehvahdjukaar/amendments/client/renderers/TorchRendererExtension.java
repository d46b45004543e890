package net.mehvahdjukaar.amendments.client.renderers;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.IdentityHashMap;
import java.util.Map;

import net.mehvahdjukaar.moonlight.api.util.Utils;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

import org.joml.Quaternionf;

/**
 * Draws a flame on top of a held torch.
 */
public class TorchRendererExtension {
    private static final Map<Item, TorchRendererExtension> EXTENSIONS = new IdentityHashMap<>();
    private static final Vec3 FLAME_OFFSET = new Vec3(0.0, 0.3, 0);

    private final ResourceLocation flameTexture;

    public TorchRendererExtension(Item torchItem) {
        this.flameTexture = HeldItemRenderUtils.getFlameTexture(Utils.getID(torchItem));
    }

    public static void register(Item item, TorchRendererExtension extension) {
        EXTENSIONS.put(item, extension);
    }

    protected boolean hasFlame(LivingEntity entity) {
        return true;
    }

    protected void renderFlame(LivingEntity entity, PoseStack poseStack, MultiBufferSource buffer, Quaternionf billboardRot) {
        HeldItemRenderUtils.renderFlame(entity, poseStack, buffer, this.flameTexture, FLAME_OFFSET, 0.25f, billboardRot);
    }

    // first person flames face the viewer through the hand's model-view rotation, others the camera
    public static void renderHeldItem(LivingEntity entity, ItemStack stack, boolean firstPerson, PoseStack poseStack, MultiBufferSource buffer) {
        TorchRendererExtension extension = EXTENSIONS.get(stack.getItem());
        if (extension != null && extension.hasFlame(entity)) {
            poseStack.pushPose();
            extension.renderFlame(entity, poseStack, buffer, firstPerson ? HeldItemRenderUtils.getHandBillboardRotation()
                    : HeldItemRenderUtils.getCameraBillboardRotation());
            poseStack.popPose();
        }
    }
}
