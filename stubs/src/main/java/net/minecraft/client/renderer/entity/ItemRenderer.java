// Stand-in for Minecraft's ItemRenderer.
package net.minecraft.client.renderer.entity;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.resources.model.*;
import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.client.*;
import net.neoforged.neoforge.client.model.data.*;
public class ItemRenderer {
    public void renderStatic(ItemStack stack, ItemDisplayContext context, int packedLight, int packedOverlay, PoseStack poseStack, MultiBufferSource buffer, Level level, int seed) {
        buffer.getBuffer(RenderType.create("item")).quad(poseStack.last(), -0.5F, -0.5F, 0.5F, 0.5F, 0, -1);
    }
    public void render(ItemStack stack, ItemDisplayContext context, boolean leftHand, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay, BakedModel model) {
        poseStack.pushPose();
        poseStack.translate(-0.5F, -0.5F, -0.5F);
        RandomSource random = RandomSource.create(42L);
        for (RenderType type : model.getRenderTypes(null, random, ModelData.EMPTY)) {
            for (Direction side : new Direction[]{Direction.DOWN, Direction.UP, Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST, null}) {
                model.getQuads(null, side, random, ModelData.EMPTY, type).forEach(quad -> buffer.getBuffer(RenderTypeHelper.getEntityRenderType(type, true)).putBulkData(poseStack.last(), quad, 1, 1, 1, 1, packedLight, packedOverlay));
            }
        }
        poseStack.popPose();
    }
}
