// Stand-in for Minecraft's WallBlock.
package net.minecraft.world.level.block;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
public class WallBlock extends Block {
    public static final Map<Direction, Property<Boolean>> PROPERTY_BY_DIRECTION = Map.of(Direction.NORTH, new Property<>("north"), Direction.EAST, new Property<>("east"), Direction.SOUTH, new Property<>("south"), Direction.WEST, new Property<>("west"));
    public WallBlock() { super(false); }
    /**
     * Sides are booleans, and only walls or sturdy faces connect. Minecraft instead uses
     * none/low/tall sides, sets the up post, and also joins iron bars and fence gates.
     */
    public BlockState updateShape(BlockState state, Direction direction, BlockState neighborState, BlockGetter level, BlockPos pos, BlockPos neighborPos) {
        Property<Boolean> side = PROPERTY_BY_DIRECTION.get(direction);
        return side == null ? state : state.setValue(side, connectsTo(neighborState, neighborState.isFaceSturdy(level, neighborPos, direction.getOpposite()), direction.getOpposite()));
    }
    private boolean connectsTo(BlockState state, boolean sideSolid, Direction direction) { return state.getBlock() instanceof WallBlock || sideSolid; }
}
