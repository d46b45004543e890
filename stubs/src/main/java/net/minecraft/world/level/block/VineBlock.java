// Stand-in for Minecraft's VineBlock.
package net.minecraft.world.level.block;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
public class VineBlock extends Block {
    public VineBlock() { super(false); }
    public static boolean isAcceptableNeighbour(BlockGetter level, BlockPos neighborPos, Direction attachedFace) {
        return level.getBlockState(neighborPos).isFaceSturdy(level, neighborPos, attachedFace.getOpposite());
    }
}
