// Stand-in for Minecraft's LiquidBlock.
package net.minecraft.world.level.block;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.material.*;
public class LiquidBlock extends Block {
    final Fluid fluid;
    public LiquidBlock(Fluid fluid) { super(false); this.fluid = fluid; }
    /**
     * Always the source state, where Minecraft picks it from the block's level property.
     */
    public FluidState getFluidState(BlockState state) { return fluid.defaultFluidState(); }
}
