// Stand-in for Minecraft's SignRenderer.
package net.minecraft.client.renderer.blockentity;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.model.*;
import net.minecraft.client.renderer.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.util.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.*;
import org.joml.Quaternionf;
public class SignRenderer {
    public static final RenderType TEXT = RenderType.text(ResourceLocation.withDefaultNamespace("font/default"));
    public static final ResourceLocation SIGN = ResourceLocation.withDefaultNamespace("entity/signs/oak");
    static final Vec3 TEXT_OFFSET = new Vec3(0.0, 0.33333334F, 0.046666667F);
    final Model signModel = new SignModel();
    public void render(SignBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {
        BlockState state = blockEntity.getBlockState();
        SignBlock signBlock = (SignBlock) state.getBlock();
        renderSignWithText(blockEntity, poseStack, buffer, packedLight, packedOverlay, state, signBlock, signBlock.type(), signModel);
    }
    void renderSignWithText(SignBlockEntity signEntity, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay, BlockState state, SignBlock signBlock, WoodType woodType, Model model) {
        poseStack.pushPose();
        translateSign(poseStack, -signBlock.getYRotationDegrees(state), state);
        // Every wood type gets the oak texture and the same model here; Minecraft picks both by
        // wood type.
        renderSign(poseStack, packedLight, packedOverlay, model, buffer.getBuffer(RenderType.entitySolid(SIGN)));
        for (boolean front : new boolean[]{true, false}) renderSignText(signEntity.getBlockPos(), front ? signEntity.getFrontText() : signEntity.getBackText(), poseStack, buffer, packedLight, 10, 90, front);
        poseStack.popPose();
    }
    protected void translateSign(PoseStack poseStack, float yRot, BlockState state) {
        poseStack.translate(0.5F, 0.75F * getSignModelRenderScale(), 0.5F);
        poseStack.mulPose(new Quaternionf().rotationY(yRot * Mth.DEG_TO_RAD));
        if (!(state.getBlock() instanceof StandingSignBlock)) poseStack.translate(0.0F, -0.3125F, -0.4375F);
    }
    protected void renderSign(PoseStack poseStack, int packedLight, int packedOverlay, Model model, VertexConsumer vertexConsumer) {
        poseStack.pushPose();
        float scale = getSignModelRenderScale();
        poseStack.scale(scale, -scale, -scale);
        model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);
        poseStack.popPose();
    }
    void renderSignText(BlockPos pos, SignText text, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int lineHeight, int maxWidth, boolean isFrontText) {
        poseStack.pushPose();
        if (!isFrontText) poseStack.mulPose(new Quaternionf().rotationY((float) Math.PI));
        Vec3 offset = getTextOffset();
        float scale = 0.015625F * getSignTextRenderScale();
        poseStack.translate(offset.x, offset.y, offset.z);
        poseStack.scale(scale, -scale, scale);
        int darkColor = getDarkColor(text);
        int color = 0xFF000000 | (text.hasGlowingText() ? text.getColor().getTextColor() : darkColor);
        for (int line = 0; line < 4; line++) {
            // Text width is faked at six units per character: "Hi" gives halfWidth 6 and spans -6
            // to 6. Minecraft measures the text with the font and draws glyphs.
            int halfWidth = text.getMessage(line).getString().length() * 3, top = line * lineHeight - 2 * lineHeight;
            // Glowing text gets one dark box one unit larger on each side, where Minecraft draws
            // an outline around each glyph.
            if (halfWidth > 0 && text.hasGlowingText()) buffer.getBuffer(TEXT).quad(poseStack.last(), -halfWidth - 1, top - 1, halfWidth + 1, top + 9, 0, 0xFF000000 | darkColor);
            if (halfWidth > 0) buffer.getBuffer(TEXT).quad(poseStack.last(), -halfWidth, top, halfWidth, top + 8, 0, color);
        }
        poseStack.popPose();
    }
    Vec3 getTextOffset() { return TEXT_OFFSET; }
    public float getSignModelRenderScale() { return 0.6666667F; }
    public float getSignTextRenderScale() { return 0.6666667F; }
    static int getDarkColor(SignText signText) {
        int color = signText.getColor().getTextColor();
        if (color == DyeColor.BLACK.getTextColor() && signText.hasGlowingText()) return -988212;
        return (int) ((color >> 16 & 255) * 0.4) << 16 | (int) ((color >> 8 & 255) * 0.4) << 8 | (int) ((color & 255) * 0.4);
    }
    public static class SignModel extends Model {
        /**
         * One flat board rectangle stands for the whole sign, with no stick.
         */
        public void renderToBuffer(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay) { buffer.quad(poseStack.last(), -0.75F, -0.875F, 0.75F, -0.125F, -0.0625F, -1); }
    }
}
