// Stand-in for Minecraft's ItemInHandRenderer.
package net.minecraft.client.renderer;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import org.joml.Quaternionf;
public class ItemInHandRenderer {
    private final ItemRenderer itemRenderer;
    public ItemInHandRenderer(ItemRenderer itemRenderer) { this.itemRenderer = itemRenderer; }
    public void renderItem(LivingEntity entity, ItemStack stack, ItemDisplayContext context, boolean leftHand, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        if (!stack.isEmpty()) itemRenderer.renderStatic(stack, context, packedLight, OverlayTexture.NO_OVERLAY, poseStack, buffer, entity.level(), 0);
    }
    public void applyItemArmTransform(PoseStack poseStack, HumanoidArm hand, float equippedProgress) { poseStack.translate((hand == HumanoidArm.RIGHT ? 1 : -1) * 0.56F, -0.52F + equippedProgress * -0.6F, -0.72F); }
    public void applyItemArmAttackTransform(PoseStack poseStack, HumanoidArm hand, float swingProgress) {
        int side = hand == HumanoidArm.RIGHT ? 1 : -1;
        float swing = Mth.sin(swingProgress * swingProgress * (float) Math.PI), swingRoot = Mth.sin(Mth.sqrt(swingProgress) * (float) Math.PI);
        poseStack.mulPose(new Quaternionf().rotationY(side * (45.0F + swing * -20.0F) * Mth.DEG_TO_RAD).rotateZ(side * swingRoot * -20.0F * Mth.DEG_TO_RAD)
                .rotateX(swingRoot * -80.0F * Mth.DEG_TO_RAD).rotateY(side * -45.0F * Mth.DEG_TO_RAD));
    }
}
