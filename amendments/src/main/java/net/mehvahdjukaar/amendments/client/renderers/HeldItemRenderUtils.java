package net.mehvahdjukaar.amendments.client.renderers;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import net.mehvahdjukaar.amendments.client.renderers.platform.HeldItemRenderUtilsImpl;
import net.mehvahdjukaar.moonlight.api.client.util.VertexUtil;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;

/**
 * Rendering helpers for flames and block models drawn on held items.
 *
 * <p>Flames are drawn as camera-facing billboard quads. The billboard rotation is passed in by the
 * caller: either the main camera rotation ({@link #getCameraBillboardRotation}) or the inverse of
 * the rotation contained in the current model-view matrix ({@link #getHandBillboardRotation}).</p>
 */
public class HeldItemRenderUtils {

    /**
     * The ender and cupric textures use namespaces other than the vanilla one, so they resolve
     * only when those namespaces supply the files.
     */
    private static final ResourceLocation FLAME_TEXTURE = ResourceLocation.withDefaultNamespace("textures/particle/flame.png");
    private static final ResourceLocation SOUL_FLAME_TEXTURE = ResourceLocation.withDefaultNamespace("textures/particle/soul_fire_flame.png");
    private static final ResourceLocation ENDER_FLAME_TEXTURE = ResourceLocation.fromNamespaceAndPath("endergetic", "textures/particle/ender_fire_flame.png");
    private static final ResourceLocation CUPRIC_FLAME_TEXTURE = ResourceLocation.fromNamespaceAndPath("caverns_and_chasms", "textures/particle/cupric_fire_flame.png");
    private static final ResourceLocation REDSTONE_FLAME_TEXTURE = ResourceLocation.withDefaultNamespace("textures/particle/generic_6.png");

    /**
     * The <i>conjugate</i> (inverse) of the normalized rotation contained in
     * {@link RenderSystem#getModelViewMatrix()}.
     */
    public static Quaternionf getHandBillboardRotation() {
        // The conjugate of a unit quaternion is its inverse, so applying it cancels the model-view
        // rotation and leaves the quad facing the viewer.
        return RenderSystem.getModelViewMatrix().getNormalizedRotation(new Quaternionf()).conjugate();
    }

    public static Quaternionf getCameraBillboardRotation() {
        return Minecraft.getInstance().gameRenderer.getMainCamera().rotation();
    }

    /**
     * Maps an item registry id to the matching flame texture, falling back to the
     * classic {@code textures/particle/flame.png}. The id path is split on {@code _} and each word is
     * matched against a fixed set of known words.
     */
    public static ResourceLocation getFlameTexture(ResourceLocation itemId) {
        String path = itemId.getPath();
        // The first matching word in path order wins, so "soul_redstone_x" gives the soul texture.
        // A path with no known word, including an empty path, falls back to the classic flame.
        for (String word : path.split("_")) {
            ResourceLocation texture = switch (word) {
                case "soul" -> SOUL_FLAME_TEXTURE;
                case "ender" -> ENDER_FLAME_TEXTURE;
                case "cupric" -> CUPRIC_FLAME_TEXTURE;
                case "redstone" -> REDSTONE_FLAME_TEXTURE;
                default -> null;
            };
            if (texture != null) {
                return texture;
            }
        }
        return FLAME_TEXTURE;
    }

    public static void renderFlame(LivingEntity entity, PoseStack poseStack,
                                   MultiBufferSource bufferSource, ResourceLocation texture,
                                   Vec3 flameOffset, float flameHeight, Quaternionf billboardRot) {
        VertexConsumer builder = bufferSource.getBuffer(RenderType.text(texture));
        // A depth of 0 turns off the pull toward the camera.
        renderFlame(entity, poseStack, builder,flameOffset, flameHeight, billboardRot, 0);
    }

    public static void renderParticleSpriteFlame(LivingEntity entity, PoseStack poseStack,
                                                 MultiBufferSource bufferSource, ResourceLocation spriteFlameLocation,
                                                 Vec3 flameOffset, float flameHeight, Quaternionf billboardRot, float minCamDepth) {
        // The sprite location names an entry inside the particle atlas, not a standalone texture
        // file.
        TextureAtlas particleAtlas = (TextureAtlas) Minecraft.getInstance().getTextureManager().getTexture(TextureAtlas.LOCATION_PARTICLES);
        TextureAtlasSprite sprite = particleAtlas.getSprite(spriteFlameLocation);
        // wrap remaps the quad's 0..1 UVs into this sprite's region of the atlas.
        VertexConsumer builder = sprite.wrap(bufferSource.getBuffer(RenderType.text(TextureAtlas.LOCATION_PARTICLES)));
        renderFlame(entity, poseStack, builder, flameOffset, flameHeight, billboardRot, minCamDepth);
    }

    private static void renderFlame(LivingEntity entity, PoseStack poseStack,
                           VertexConsumer builder,
                           Vec3 flameOffset, float flameHeight,
                           Quaternionf billboardRot, float minCamDepth) {

        // A light of 240/240 is full brightness, so the flame ignores world light. The white,
        // opaque tint leaves the texture colours as they are.
        int lightU = 240;
        int lightV = 240;
        int blue = 255;
        int green = 255;
        int red = 255;
        int alpha = 255;
        // This is the length of one shrink cycle, in ticks.
        float animationSpeed = 20;

        float tickDelta = Minecraft.getInstance().getTimer().getGameTimeDeltaPartialTick(false);
        // This is the phase t in [0, 1) within the current cycle, with the partial tick added so
        // the motion is smooth between ticks.
        float fadeOverTime = ((entity.tickCount + tickDelta) % animationSpeed) / animationSpeed;
        fadeOverTime *= fadeOverTime;
        fadeOverTime *= .4f;
        // The result is 1 - 0.4·t², which runs from 1.0 down to 0.6 over 20 ticks and then jumps
        // back. For example, t = 0.5 gives 0.9.
        fadeOverTime = 1 - fadeOverTime;
        float scale = fadeOverTime * flameHeight;

        // The offset is applied in the caller's pose space before its translation is read.
        poseStack.translate(flameOffset.x, flameOffset.y, flameOffset.z);

        // This is the flame's position after the offset, taken from the current pose matrix.
        Vector3f pos = poseStack.last().pose().getTranslation(new Vector3f());
        float dist = pos.length();
        // pull the flame toward the camera by minCamDepth, shrinking it to keep its apparent size
        if(minCamDepth>0 && dist > minCamDepth) {
            // For example, with dist = 2 and minCamDepth = 0.5, shrink is 0.75. Both position and size
            // shrink by the same factor, so the size-to-distance ratio stays the same. Requiring
            // dist > minCamDepth keeps shrink in (0, 1).
            float shrink = 1 - minCamDepth / dist;
            pos.mul(shrink);
            scale *= shrink;
        }

        // The matrix is rebuilt from translation and billboard rotation only, which drops any
        // rotation and scale the pose had.
        Matrix4f mat = new Matrix4f();
        mat.setTranslation(pos);
        mat.rotate(billboardRot);
        //now we lose the scale

        poseStack.last().pose().set(mat);

        //scale again
        poseStack.scale(-scale, scale, -scale);

        // The quad spans -0.5..0.5, so after scaling its side equals scale. Negating x and z is a
        // half turn about Y.
        VertexUtil.addQuad(builder, poseStack,
                -0.5f, -0.5f, 0.5f, 0.5f, red, green, blue, alpha,
                lightU, lightV);
    }

    /**
     * Applies the first-person hand transform (attack swing offset, arm transform and arm attack
     * transform), as done for items held in first person.
     */
    public static void applyFirstPersonHandTransform(PoseStack poseStack, ItemInHandRenderer renderer,
                                                     HumanoidArm arm, float swingProgress, float equippedProg) {
        // This mirrors the sideways swing for the left arm.
        float side = arm == HumanoidArm.LEFT ? -1.0F : 1.0F;
        // The swing offsets are 0 at progress 0 and 1. Using sqrt front-loads the x and y motion.
        float swingX = -0.4F * Mth.sin(Mth.sqrt(swingProgress) * (float) Math.PI);
        float swingY = 0.2F * Mth.sin(Mth.sqrt(swingProgress) * (float) (Math.PI * 2));
        float swingZ = -0.2F * Mth.sin(swingProgress * (float) Math.PI);
        // The order matters because each pose operation composes onto the previous ones: swing
        // offset, then arm placement, then attack rotation.
        poseStack.translate(side * swingX, swingY, swingZ);
        renderer.applyItemArmTransform(poseStack, arm, equippedProg);
        renderer.applyItemArmAttackTransform(poseStack, arm, swingProgress);
    }

    /**
     * Renders a block's baked model through the item renderer, with no display context transform.
     */
    public static void renderBlockModelAsItem(ItemStack stack, BlockState state, PoseStack poseStack,
                                              MultiBufferSource buffer, int packedLight, boolean leftHand) {
        Minecraft mc = Minecraft.getInstance();
        BakedModel model = mc.getBlockRenderer().getBlockModel(state);
        mc.getItemRenderer().render(stack, ItemDisplayContext.NONE, leftHand, poseStack, buffer, packedLight,
                OverlayTexture.NO_OVERLAY, model);
    }

    /**
     * Renders a block's baked model as raw quads, with the model origin centered on the pose's
     * current translation so the caller controls placement by pre-translating the pose.
     */
    public static void renderBlockModel(BlockState state, PoseStack poseStack,
                                        MultiBufferSource buffer, int packedLight) {
        BakedModel model = Minecraft.getInstance().getBlockRenderer().getBlockModel(state);
        poseStack.pushPose();
        // Block models span 0..1, so this centres them on the caller's translation. The push and
        // pop restore the caller's pose.
        poseStack.translate(-0.5F, -0.5F, -0.5F);
        renderModelQuads(model, state, poseStack.last(), buffer, packedLight);
        poseStack.popPose();
    }

    /**
     * Renders baked quads from {@code quadsBySide} (a direction -> quads lookup), split by
     * {@link BakedQuad#isShade()}: shaded quads go to the buffer for {@code entityType}, unshaded
     * quads are collected and drawn afterwards into the buffer for {@code blockType}.
     *
     * @param pose        the matrix entry supplying position + normals to the consumers
     * @param quadsBySide given a {@link Direction} (or {@code null}) returns the {@link BakedQuad}s
     *                    the model provides for that side
     * @param entityType  {@link RenderType} used for shaded quads
     * @param blockType   {@link RenderType} used for unshaded quads
     * @param packedLight packed light-map coordinates
     */
    public static void renderQuadsSplitByShade(PoseStack.Pose pose,
                                               Function<Direction, List<BakedQuad>> quadsBySide,
                                               MultiBufferSource buffer, RenderType entityType,
                                               RenderType blockType, int packedLight) {
        // Unshaded quads are deferred so the second buffer is requested only after every shaded
        // quad is written, and only when any exist.
        List<BakedQuad> unshaded = new ArrayList<>();
        VertexConsumer shaded = buffer.getBuffer(entityType);
        // The null entry yields quads that are not tied to a cullable face.
        for (Direction dir : DIRECTIONS_AND_NULL) {
            for (BakedQuad quad : quadsBySide.apply(dir)) {
                if (quad.isShade()) {
                    // A colour of 1,1,1,1 applies no tint, and quads get no damage overlay.
                    shaded.putBulkData(pose, quad, 1, 1, 1, 1, packedLight, OverlayTexture.NO_OVERLAY);
                } else {
                    unshaded.add(quad);
                }
            }
        }
        if (!unshaded.isEmpty()) {
            VertexConsumer flat = buffer.getBuffer(blockType);
            for (BakedQuad quad : unshaded) {
                flat.putBulkData(pose, quad, 1, 1, 1, 1, packedLight, OverlayTexture.NO_OVERLAY);
            }
        }
    }

    /**
     * Renders a full baked model (all render layers) as raw quads using the split by-shade helper.
     */
    public static void renderModelQuads(BakedModel model, BlockState state, PoseStack.Pose pose,
                                        MultiBufferSource buffer, int packedLight) {
        // The render-type lookup and quad query depend on the loader, so they are delegated.
        HeldItemRenderUtilsImpl.renderModelQuads(model, state, pose, buffer, packedLight);
    }

    // All six directions plus the null (non-culled) entry.
    private static final Direction[] DIRECTIONS_AND_NULL = {
            Direction.DOWN, Direction.UP, Direction.NORTH, Direction.SOUTH,
            Direction.WEST, Direction.EAST, null
    };
}
