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
    final ItemRenderer itemRenderer;
    public ItemInHandRenderer(ItemRenderer itemRenderer) { this.itemRenderer = itemRenderer; }
    public void renderItem(LivingEntity entity, ItemStack stack, ItemDisplayContext context, boolean leftHand, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        // The hand is ignored and no entity or seed is passed on; Minecraft's renderer hands the
        // entity, the hand and a seed from the entity id to the item renderer.
        if (!stack.isEmpty()) itemRenderer.renderStatic(stack, context, packedLight, OverlayTexture.NO_OVERLAY, poseStack, buffer, entity.level(), 0);
    }
    public void applyItemArmTransform(PoseStack poseStack, HumanoidArm hand, float equippedProgress) { poseStack.translate((hand == HumanoidArm.RIGHT ? 1 : -1) * 0.56F, -0.52F + equippedProgress * -0.6F, -0.72F); }
    public void applyItemArmAttackTransform(PoseStack poseStack, HumanoidArm hand, float swingProgress) {
        // Only the X tilt is applied; Minecraft's version also turns the arm around Y and Z.
        poseStack.mulPose(new Quaternionf().rotationX(Mth.sin(Mth.sqrt(swingProgress) * (float) Math.PI) * -80.0F * Mth.DEG_TO_RAD));
    }
}
