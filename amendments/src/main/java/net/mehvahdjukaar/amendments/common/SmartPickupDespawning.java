package net.mehvahdjukaar.amendments.common;

import net.mehvahdjukaar.amendments.configs.CommonConfigs;
import net.mehvahdjukaar.amendments.mixins.MobAccessor;
import net.mehvahdjukaar.amendments.reg.ModRegistry;
import net.mehvahdjukaar.amendments.reg.ModTags;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentEffectComponents;
import net.minecraft.world.item.enchantment.EnchantmentHelper;

public class SmartPickupDespawning {

    // whether picking up an item makes the mob persistent (feature off, named mobs or tagged mob types)
    public static boolean persistsOnPickup(Mob mob) {
        // True when the feature is off, which leaves the usual pickup persistence in place.
        return !CommonConfigs.SMART_PICKUP_PERSISTENCE.get() ||
                mob.hasCustomName() || mob.getType().is(ModTags.PERSISTENT_ON_PICKUP);
    }

    // drop chance above 1 means the mob picked up an item (natural spawn gear stays at 0-1)
    private static boolean wasPickedUpItem(Mob mob, EquipmentSlot slot) {
        // Picked up gear is detected only by its drop chance being above 1.
        return ((MobAccessor) mob).amendments$getEquipmentDropChance(slot) > 1f;
    }

    // the extra-persistence window is held as the PICKUP_PERSISTENCE attachment in ticks (null = inactive)
    public static void startPickupTimer(Mob mob) {
        // The config is in seconds and is stored as ticks, e.g. 30 seconds becomes 600 ticks.
        ModRegistry.PICKUP_PERSISTENCE.set(mob, CommonConfigs.PICKUP_PERSISTENCE_TIME.get() * 20);
    }

    public static void tickPickupTimer(Mob mob) {
        Integer ticks = ModRegistry.PICKUP_PERSISTENCE.getOrNull(mob);
        if (ticks != null) {
            // Counts down and clears to null instead of storing 0, so a non-null value always
            // means the window is active.
            ModRegistry.PICKUP_PERSISTENCE.set(mob, ticks > 1 ? ticks - 1 : null);
        }
    }

    // true during the pickup window or while wearing picked up gear that keeps the mob persistent
    public static boolean shouldStay(Mob mob) {
        // With the feature off, this check never keeps a mob.
        if (!CommonConfigs.SMART_PICKUP_PERSISTENCE.get()) return false;
        if (ModRegistry.PICKUP_PERSISTENCE.getOrNull(mob) != null) return true;
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            if (wasPickedUpItem(mob, slot)) { // only the gear it picked up counts
                ItemStack stack = mob.getItemBySlot(slot);
                if (stack.is(ModTags.KEEPS_MOB_PERSISTENT)) return true;
            }
        }
        return false;
    }

    // drops the gear the mob picked up and clears its slots
    public static void dropPickedUpGear(Mob mob) {
        if (!CommonConfigs.SMART_PICKUP_PERSISTENCE.get()) return;
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            ItemStack stack = mob.getItemBySlot(slot);
            if (!stack.isEmpty() && wasPickedUpItem(mob, slot)) {
                // gear with prevent equipment drop is removed without dropping
                if (!EnchantmentHelper.has(stack, EnchantmentEffectComponents.PREVENT_EQUIPMENT_DROP)) {
                    // The item is dropped first, then the slot is cleared whether or not it was
                    // dropped.
                    mob.spawnAtLocation(stack);
                }
                mob.setItemSlot(slot, ItemStack.EMPTY);
            }
        }
    }
}
