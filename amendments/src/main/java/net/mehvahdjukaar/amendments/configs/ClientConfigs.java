/*
 * Builds the client config spec with one builder that pushes the blocks, gui and entities sections
 * in turn. Field initialisers and static blocks run in source order, so each static block closes
 * one section and opens the next, and each field lands in whichever section is open where it is
 * written. SPEC is built last, after the final pop, so new fields belong above it and between the
 * right push and pop.
 */
package net.mehvahdjukaar.amendments.configs;

import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.common.ModConfigSpec.ConfigValue;

public class ClientConfigs {
    /**
     * Opens blocks; every push needs a matching pop before build.
     */
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder().push("blocks");

    // dark sign text is the dye colour times 0.4 times this
    public static final ConfigValue<Double> SIGN_COLOR_MULT = BUILDER.define("sign_color_mult", 1.0);
    public static final ConfigValue<Boolean> PIXEL_CONSISTENT_SIGNS = BUILDER.define("pixel_consistent_signs", true);

    static {
        // Runs between the field initialisers around it, moving the fields below into gui.
        BUILDER.pop().push("gui");
    }

    public static final ConfigValue<Boolean> TRADE_BUTTONS = BUILDER.define("trade_buttons", true);
    public static final ConfigValue<Boolean> HOTBAR_SLOT_ANIMATION_WRAP = BUILDER.define("hotbar_slot_animation_wrap", true);
    // how fast the hotbar selection closes on the selected slot, per tick
    public static final ConfigValue<Double> HOTBAR_SLOT_ANIMATION_SPEED = BUILDER.define("hotbar_slot_animation_speed", 1.0);

    static {
        BUILDER.pop().push("entities");
    }

    public static final ConfigValue<Boolean> EXTRA_PARTICLES = BUILDER.define("extra_particles", true);
    public static final ConfigValue<Boolean> PROJECTILE_TUMBLE = BUILDER.define("projectile_tumble", true);
    public static final ConfigValue<Boolean> SURFACE_SWIM_LEG_SPLAY = BUILDER.define("surface_swim_leg_splay", true);

    /**
     * Closes entities before building.
     */
    public static final ModConfigSpec SPEC = BUILDER.pop().build();

    public static float getSignColorMult() {
        // Stored as a Double and narrowed to float for rendering, so 1.0 becomes 1.0f.
        return SIGN_COLOR_MULT.get().floatValue();
    }

    // hanging signs keep their own look
    public static boolean isPixelConsistentSign(BlockState state) {
        Block block = state.getBlock();
        // The config is checked first, so when it is off the block type is never examined.
        return PIXEL_CONSISTENT_SIGNS.get() && (block instanceof StandingSignBlock || block instanceof WallSignBlock);
    }
}
