/*
 * Keeps at most one flame renderer per item and draws it after a held item renders. renderHeldItem
 * looks up the stack's item, asks hasFlame, and draws a billboarded flame texture at a fixed
 * offset. The flame is drawn inside a pushed pose, so its transform does not leak into later
 * rendering. Subclasses such as the sparkler renderer can override hasFlame and renderFlame.
 */
package net.mehvahdjukaar.amendments.client.renderers;

import com.mojang.blaze3d.vertex.*;

import java.util.*;

import net.mehvahdjukaar.moonlight.api.util.*;
import net.minecraft.client.renderer.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.phys.*;

import org.joml.Quaternionf;

public class TorchRendererExtension {
    /**
     * Keyed by identity, which suits items because each is one registered instance.
     */
    private static final Map<Item, TorchRendererExtension> EXTENSIONS = new IdentityHashMap<>();
    /**
     * Flame sits 0.3 units up from the item pose's origin.
     */
    private static final Vec3 FLAME_OFFSET = new Vec3(0.0, 0.3, 0);

    private final ResourceLocation flameTexture;

    public TorchRendererExtension(Item torchItem) {
        // The texture is resolved once, from the item's registry id, not on every frame.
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
        // Items never registered get null and draw nothing extra.
        if (extension != null && extension.hasFlame(entity)) {
            poseStack.pushPose();
            extension.renderFlame(entity, poseStack, buffer, firstPerson ? HeldItemRenderUtils.getHandBillboardRotation()
                    : HeldItemRenderUtils.getCameraBillboardRotation());
            poseStack.popPose();
        }
    }
}
