package net.mehvahdjukaar.amendments;

import net.mehvahdjukaar.amendments.configs.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.fml.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.config.*;

@Mod(Amendments.MOD_ID)
public class Amendments {
    public static final String MOD_ID = "amendments";

    public Amendments(ModContainer container) {
        container.registerConfig(ModConfig.Type.COMMON, CommonConfigs.SPEC);
    }

    // state is beside a wall, direction its face toward the wall: a wall sign facing away hangs on the wall
    public static boolean isWallSignAttachedTo(BlockState state, Direction direction) {
        return state.getBlock() instanceof WallSignBlock && state.getValue(WallSignBlock.FACING) == direction.getOpposite();
    }
}
