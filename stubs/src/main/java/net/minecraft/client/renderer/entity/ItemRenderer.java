// Stand-in for Minecraft's ItemRenderer.
package net.minecraft.client.renderer.entity;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.resources.model.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
public class ItemRenderer {
    public void renderStatic(ItemStack stack, ItemDisplayContext context, int packedLight, int packedOverlay, PoseStack poseStack, MultiBufferSource buffer, Level level, int seed) {
        // The same unit square is drawn for every stack and context, where Minecraft renders the
        // item's model.
        buffer.getBuffer(RenderType.create("item")).quad(poseStack.last(), -0.5F, -0.5F, 0.5F, 0.5F, 0, -1);
    }
    public void render(ItemStack stack, ItemDisplayContext context, boolean leftHand, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay, BakedModel model) {
        renderStatic(stack, context, packedLight, packedOverlay, poseStack, buffer, null, 0);
    }
}
