// Stand-in for Minecraft's Block.
package net.minecraft.world.level.block;
import java.util.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.material.*;
public class Block {
    final boolean fullCube;
    BlockState defaultState = new BlockState(this, Map.of());
    public Block(boolean fullCube) { this.fullCube = fullCube; }
    public boolean isFullCube() { return fullCube; }
    public BlockState defaultBlockState() { return defaultState; }
    protected void registerDefaultState(BlockState state) { defaultState = state; }
    public FluidState getFluidState(BlockState state) { return Fluids.EMPTY.defaultFluidState(); }
}
