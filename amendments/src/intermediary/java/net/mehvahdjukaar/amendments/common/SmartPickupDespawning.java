/*
 * Keeps mobs that picked up items from despawning for a while and decides what happens to the gear
 * they picked up. startPickupTimer sets a per-mob count in ModRegistry.PICKUP_PERSISTENCE, and
 * tickPickupTimer counts it down. shouldStay keeps the mob while that entry exists or while
 * picked-up equipment carries KEEPS_MOB_PERSISTENT.
 */
package net.mehvahdjukaar.amendments.common;

import net.mehvahdjukaar.amendments.configs.CommonConfigs;
import net.mehvahdjukaar.amendments.mixins.MobAccessor;
import net.mehvahdjukaar.amendments.reg.ModRegistry;
import net.mehvahdjukaar.amendments.reg.ModTags;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_9701;

public class SmartPickupDespawning {

    public static boolean persistsOnPickup(class_1308 mob) {
        // True whenever SMART_PICKUP_PERSISTENCE is off, or when method_16914 holds or the mob's
        // type is tagged PERSISTENT_ON_PICKUP.
        return !CommonConfigs.SMART_PICKUP_PERSISTENCE.get() || mob.method_16914() ||
                mob.method_5864().method_20210(ModTags.PERSISTENT_ON_PICKUP);
    }

    public static void startPickupTimer(class_1308 mob) {
        // A config value of 60 stores 1200.
        ModRegistry.PICKUP_PERSISTENCE.set(mob, CommonConfigs.PICKUP_PERSISTENCE_TIME.get() * 20);
    }

    public static void tickPickupTimer(class_1308 mob) {
        Integer v = ModRegistry.PICKUP_PERSISTENCE.getOrNull(mob);
        if (v != null) {
            // A value of 1 stores null, which clears the entry so shouldStay no longer sees it.
            ModRegistry.PICKUP_PERSISTENCE.set(mob, v > 1 ? v - 1 : null);
        }
    }

    public static boolean shouldStay(class_1308 mob) {
        if (!CommonConfigs.SMART_PICKUP_PERSISTENCE.get()) return false;

        if (ModRegistry.PICKUP_PERSISTENCE.getOrNull(mob) != null) return true;

        for (var s : class_1304.values()) {
            if (wasPickedUpItem(mob, s)) {
                var item = mob.method_6118(s);
                if (item.method_31573(ModTags.KEEPS_MOB_PERSISTENT)) return true;
            }
        }
        return false;
    }

    public static void dropPickedUpGear(class_1308 mob) {
        if (!CommonConfigs.SMART_PICKUP_PERSISTENCE.get()) return;
        for (var s : class_1304.values()) {
            var item = mob.method_6118(s);
            if (!item.method_7960() && wasPickedUpItem(mob, s)) {
                // Items carrying the field_51655 enchantment effect are not dropped, but the slot
                // is emptied in both cases.
                if (!class_1890.method_60142(item, class_9701.field_51655)) {
                    mob.method_5775(item);
                }
                mob.method_5673(s, class_1799.field_8037);
            }
        }
    }

    private static boolean wasPickedUpItem(class_1308 mob, class_1304 s) {
        // A drop chance above 1f is what marks equipment as picked up, both for shouldStay and for
        // dropPickedUpGear.
        return ((MobAccessor) mob).amendments$getEquipmentDropChance(s) > 1f;
    }


}
