// Stand-in for Minecraft's FluidState.
package net.minecraft.world.level.material;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.tags.*;
import net.minecraft.world.level.*;
public final class FluidState {
    final Fluid fluid;
    FluidState(Fluid fluid) { this.fluid = fluid; }
    public boolean isEmpty() { return fluid == Fluids.EMPTY; }
    public boolean is(TagKey<Fluid> tag) { return tag.contains(BuiltInRegistries.FLUID.getKey(fluid)); }
    public float getHeight(BlockGetter level, BlockPos pos) { return isEmpty() ? 0 : level.getFluidState(pos.above()).fluid == fluid ? 1 : 8 / 9F; }
}
