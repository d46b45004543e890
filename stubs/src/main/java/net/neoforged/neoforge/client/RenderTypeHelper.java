// Stand-in for NeoForge's RenderTypeHelper.
package net.neoforged.neoforge.client;
import net.minecraft.client.renderer.*;
public final class RenderTypeHelper {
    /**
     * Builds a new named type on each call, whereas NeoForge returns shared entity sheet types.
     */
    public static RenderType getEntityRenderType(RenderType chunkRenderType, boolean cull) { return RenderType.create("entity_" + chunkRenderType.name() + (cull ? "_cull" : "")); }
    public static RenderType getMovingBlockRenderType(RenderType chunkRenderType) { return chunkRenderType == RenderType.translucent() ? RenderType.create("translucent_moving_block") : chunkRenderType; }
}
