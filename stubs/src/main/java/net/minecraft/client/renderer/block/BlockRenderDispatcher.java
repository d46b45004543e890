// Stand-in for Minecraft's BlockRenderDispatcher.
package net.minecraft.client.renderer.block;
import java.util.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.block.model.*;
import net.minecraft.client.resources.model.*;
import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.neoforge.client.model.data.*;
public class BlockRenderDispatcher {
    /**
     * A model is built on each call instead of being looked up: a full cube gives one solid face
     * per side, and any other block gives one cutout north face under the null side.
     */
    public BakedModel getBlockModel(BlockState state) {
        boolean full = state.getBlock().isFullCube();
        RenderType type = full ? RenderType.solid() : RenderType.cutout();
        return new BakedModel() {
            public List<BakedQuad> getQuads(BlockState s, Direction side, RandomSource random, ModelData data, RenderType renderType) {
                return renderType != type || full == (side == null) ? List.of() : List.of(face(full ? side : Direction.NORTH, full));
            }
            public List<RenderType> getRenderTypes(BlockState s, RandomSource random, ModelData data) { return List.of(type); }
        };
    }
    private static BakedQuad face(Direction side, boolean shade) {
        float[] corners = new float[12];
        int axis = side.getStepX() != 0 ? 0 : side.getStepY() != 0 ? 1 : 2;
        for (int i = 0; i < 4; i++) {
            float[] corner = {i / 2, (i + 1) / 2 % 2};
            for (int a = 0, b = 0; a < 3; a++) corners[i * 3 + a] = a == axis ? (side.getStepX() + side.getStepY() + side.getStepZ() + 1) / 2 : corner[b++];
        }
        return new BakedQuad(corners, side, shade);
    }
}
