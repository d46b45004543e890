package net.mehvahdjukaar.amendments;

import net.mehvahdjukaar.amendments.configs.CommonConfigs;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.WallSignBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;

@Mod(Amendments.MOD_ID)
public class Amendments {
    public static final String MOD_ID = "amendments";

    public Amendments(ModContainer container) {
        container.registerConfig(ModConfig.Type.COMMON, CommonConfigs.SPEC);
    }

    // state is the block beside a wall and direction its face toward the wall: a wall sign there hangs on the
    // wall when it faces away from it
    public static boolean isWallSignAttachedTo(BlockState state, Direction direction) {
        return state.getBlock() instanceof WallSignBlock && state.getValue(WallSignBlock.FACING) == direction.getOpposite();
    }
}
