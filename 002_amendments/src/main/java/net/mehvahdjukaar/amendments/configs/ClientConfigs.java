package net.mehvahdjukaar.amendments.configs;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.StandingSignBlock;
import net.minecraft.world.level.block.WallSignBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.common.ModConfigSpec;

public class ClientConfigs {
    public static final ModConfigSpec SPEC;

    public static final ModConfigSpec.ConfigValue<Double> SIGN_COLOR_MULT;
    public static final ModConfigSpec.ConfigValue<Boolean> PIXEL_CONSISTENT_SIGNS;
    public static final ModConfigSpec.ConfigValue<Boolean> TRADE_BUTTONS;
    public static final ModConfigSpec.ConfigValue<Boolean> HOTBAR_SLOT_ANIMATION_WRAP;
    public static final ModConfigSpec.ConfigValue<Double> HOTBAR_SLOT_ANIMATION_SPEED;
    public static final ModConfigSpec.ConfigValue<Boolean> EXTRA_PARTICLES;
    public static final ModConfigSpec.ConfigValue<Boolean> PROJECTILE_TUMBLE;
    public static final ModConfigSpec.ConfigValue<Boolean> SURFACE_SWIM_LEG_SPLAY;

    static {
        ModConfigSpec.Builder builder = new ModConfigSpec.Builder();
        builder.push("blocks");
        // dark sign text is the dye colour times 0.4 times this
        SIGN_COLOR_MULT = builder.define("sign_color_mult", 1.0);
        PIXEL_CONSISTENT_SIGNS = builder.define("pixel_consistent_signs", true);
        builder.pop();
        builder.push("gui");
        TRADE_BUTTONS = builder.define("trade_buttons", true);
        HOTBAR_SLOT_ANIMATION_WRAP = builder.define("hotbar_slot_animation_wrap", true);
        // how fast the hotbar selection closes on the selected slot, per tick
        HOTBAR_SLOT_ANIMATION_SPEED = builder.define("hotbar_slot_animation_speed", 1.0);
        builder.pop();
        builder.push("entities");
        EXTRA_PARTICLES = builder.define("extra_particles", true);
        PROJECTILE_TUMBLE = builder.define("projectile_tumble", true);
        SURFACE_SWIM_LEG_SPLAY = builder.define("surface_swim_leg_splay", true);
        builder.pop();
        SPEC = builder.build();
    }

    public static float getSignColorMult() {
        return SIGN_COLOR_MULT.get().floatValue();
    }

    // hanging signs keep their own look
    public static boolean isPixelConsistentSign(BlockState state) {
        Block block = state.getBlock();
        return PIXEL_CONSISTENT_SIGNS.get() && (block instanceof StandingSignBlock || block instanceof WallSignBlock);
    }
}
