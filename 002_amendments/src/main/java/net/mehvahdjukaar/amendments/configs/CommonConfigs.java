package net.mehvahdjukaar.amendments.configs;

import net.neoforged.neoforge.common.ModConfigSpec;

public class CommonConfigs {
    public static final ModConfigSpec SPEC;

    public static final ModConfigSpec.ConfigValue<Boolean> SMART_PICKUP_PERSISTENCE;
    public static final ModConfigSpec.ConfigValue<Integer> PICKUP_PERSISTENCE_TIME;
    public static final ModConfigSpec.ConfigValue<Boolean> PETS_FOLLOW_TELEPORTS;
    public static final ModConfigSpec.ConfigValue<PickupHands> HELD_CONTAINER_PICKUP;
    public static final ModConfigSpec.ConfigValue<Boolean> HELD_CONTAINER_PICKUP_SOUND;
    public static final ModConfigSpec.ConfigValue<Integer> SNOWBALL_FREEZE;
    public static final ModConfigSpec.ConfigValue<Boolean> SURFACE_SWIMMING;
    public static final ModConfigSpec.ConfigValue<Boolean> SURFACE_AUTO_FLOAT;
    public static final ModConfigSpec.ConfigValue<Boolean> WATER_JUMP_NEEDS_DEPTH;
    public static final ModConfigSpec.ConfigValue<Boolean> FENCES_TO_WALLS_AND_BARS;

    static {
        ModConfigSpec.Builder builder = new ModConfigSpec.Builder();
        builder.push("entities");
        SMART_PICKUP_PERSISTENCE = builder.define("smart_pickup_persistence", true);
        // seconds
        PICKUP_PERSISTENCE_TIME = builder.define("pickup_persistence_time", 30);
        PETS_FOLLOW_TELEPORTS = builder.define("pets_follow_teleports", true);
        builder.pop();
        builder.push("items");
        HELD_CONTAINER_PICKUP = builder.define("held_container_pickup", PickupHands.BOTH);
        HELD_CONTAINER_PICKUP_SOUND = builder.define("held_container_pickup_sound", true);
        // ticks of freezing a snowball adds, 0 or less for none
        SNOWBALL_FREEZE = builder.define("snowball_freeze", 40);
        builder.pop();
        builder.push("swimming");
        SURFACE_SWIMMING = builder.define("surface_swimming", true);
        SURFACE_AUTO_FLOAT = builder.define("surface_auto_float", true);
        WATER_JUMP_NEEDS_DEPTH = builder.define("water_jump_needs_depth", true);
        builder.pop();
        builder.push("blocks");
        FENCES_TO_WALLS_AND_BARS = builder.define("fences_to_walls_and_bars", true);
        builder.pop();
        SPEC = builder.build();
    }

    // which held containers pick items up
    public enum PickupHands {
        OFF, MAIN_HAND, OFFHAND, BOTH
    }
}
