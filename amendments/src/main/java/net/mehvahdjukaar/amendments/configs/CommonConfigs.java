/*
 * Builds the common config spec with the same push, define, pop pattern, in the sections entities,
 * items, swimming and blocks. Static blocks between fields switch sections, relying on source
 * order, so a field belongs to the section opened above it. HELD_CONTAINER_PICKUP stores a
 * PickupHands enum that HeldContainerPickup reads to decide which hands are tried.
 */
package net.mehvahdjukaar.amendments.configs;

import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.common.ModConfigSpec.ConfigValue;

public class CommonConfigs {
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder().push("entities");

    public static final ConfigValue<Boolean> SMART_PICKUP_PERSISTENCE = BUILDER.define("smart_pickup_persistence", true);
    // seconds
    public static final ConfigValue<Integer> PICKUP_PERSISTENCE_TIME = BUILDER.define("pickup_persistence_time", 30);
    public static final ConfigValue<Boolean> PETS_FOLLOW_TELEPORTS = BUILDER.define("pets_follow_teleports", true);
    // ticks of freezing a snowball adds, 0 or less for none
    public static final ConfigValue<Integer> SNOWBALL_FREEZE = BUILDER.define("snowball_freeze", 40);

    static {
        BUILDER.pop().push("items");
    }

    /**
     * Default BOTH tries the offhand first and then the main hand with whatever is left.
     */
    public static final ConfigValue<PickupHands> HELD_CONTAINER_PICKUP = BUILDER.define("held_container_pickup", PickupHands.BOTH);
    public static final ConfigValue<Boolean> HELD_CONTAINER_PICKUP_SOUND = BUILDER.define("held_container_pickup_sound", true);

    static {
        BUILDER.pop().push("swimming");
    }

    public static final ConfigValue<Boolean> SURFACE_SWIMMING = BUILDER.define("surface_swimming", true);
    public static final ConfigValue<Boolean> SURFACE_AUTO_FLOAT = BUILDER.define("surface_auto_float", true);
    public static final ConfigValue<Boolean> WATER_JUMP_NEEDS_DEPTH = BUILDER.define("water_jump_needs_depth", true);

    static {
        BUILDER.pop().push("blocks");
    }

    public static final ConfigValue<Boolean> FENCES_TO_WALLS_AND_BARS = BUILDER.define("fences_to_walls_and_bars", true);

    /**
     * Closes blocks before build; pushes and pops must balance.
     */
    public static final ModConfigSpec SPEC = BUILDER.pop().build();

    // which held containers pick items up
    public enum PickupHands {
        /**
         * OFF disables held pickup, MAIN_HAND and OFFHAND each skip the other hand, and BOTH tries
         * both.
         */
        OFF, MAIN_HAND, OFFHAND, BOTH
    }
}
