/*
 * Declares the five tag keys the mod checks: two over entity types, two over items and one over
 * blocks. Each key's location is built by id in the mod's own namespace, so data packs fill these
 * tags under that namespace with the names given here.
 */
package net.mehvahdjukaar.amendments.reg;

import net.mehvahdjukaar.amendments.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;

public class ModTags {
    public static final TagKey<EntityType<?>> PERSISTENT_ON_PICKUP = TagKey.create(Registries.ENTITY_TYPE, id("persistent_on_pickup"));
    public static final TagKey<EntityType<?>> PETS_FOLLOW_TELEPORTS_WHITELIST = TagKey.create(Registries.ENTITY_TYPE, id("pets_follow_teleports_whitelist"));
    public static final TagKey<Item> KEEPS_MOB_PERSISTENT = TagKey.create(Registries.ITEM, id("keeps_mob_persistent"));
    public static final TagKey<Item> HELD_PICKUP_BLACKLIST = TagKey.create(Registries.ITEM, id("held_pickup_blacklist"));
    public static final TagKey<Block> VINE_SUPPORT = TagKey.create(Registries.BLOCK, id("vine_support"));

    /**
     * Joins Amendments.MOD_ID with the given path; every key above is built through it, so the
     * keys differ only by path.
     */
    private static ResourceLocation id(String name) {
        return ResourceLocation.fromNamespaceAndPath(Amendments.MOD_ID, name);
    }
}
