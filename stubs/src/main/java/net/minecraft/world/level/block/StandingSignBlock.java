// Stand-in for Minecraft's StandingSignBlock.
package net.minecraft.world.level.block;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
public class StandingSignBlock extends SignBlock {
    public static final Property<Integer> ROTATION = new Property<>("rotation");
    public StandingSignBlock(WoodType type) { super(type); registerDefaultState(defaultBlockState().setValue(ROTATION, 0)); }
    public float getYRotationDegrees(BlockState state) { return state.getValue(ROTATION) * 22.5F; }
}
