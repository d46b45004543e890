/*
 * Draws each render layer that a baked model reports for a block state, passing that layer's
 * per-side quads to HeldItemRenderUtils.renderQuadsSplitByShade with NeoForge's entity render type
 * for shaded quads and its moving-block type for unshaded ones.
 */
package net.mehvahdjukaar.amendments.client.renderers.platform;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mehvahdjukaar.amendments.client.renderers.HeldItemRenderUtils;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.client.RenderTypeHelper;
import net.neoforged.neoforge.client.model.data.ModelData;

public class HeldItemRenderUtilsImpl {

    public static void renderModelQuads(BakedModel model, BlockState state, PoseStack.Pose pose,
                                        MultiBufferSource buffer, int packedLight) {
        // A fresh source with a fixed seed, used both for the layer query and for every quad
        // lookup, makes each call pick the same model variant.
        RandomSource random = RandomSource.create(42L);
        for (RenderType rt : model.getRenderTypes(state, random, ModelData.EMPTY)) {
            // The lambda captures rt, so each pass fetches only the quads of its own render layer.
            HeldItemRenderUtils.renderQuadsSplitByShade(pose, dir -> {
                // same seed for every side so random model variants stay consistent
                random.setSeed(42L);
                return model.getQuads(state, dir, random, ModelData.EMPTY, rt);
            }, buffer, RenderTypeHelper.getEntityRenderType(rt, true), RenderTypeHelper.getMovingBlockRenderType(rt),
                    packedLight);
        }
    }
}
