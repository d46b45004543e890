// Stand-in for Minecraft's WallSignBlock.
package net.minecraft.world.level.block;
import net.minecraft.core.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
public class WallSignBlock extends SignBlock {
    public static final Property<Direction> FACING = new Property<>("facing");
    public WallSignBlock(WoodType type) { super(type); registerDefaultState(defaultBlockState().setValue(FACING, Direction.NORTH)); }
    public float getYRotationDegrees(BlockState state) { return state.getValue(FACING).toYRot(); }
}
