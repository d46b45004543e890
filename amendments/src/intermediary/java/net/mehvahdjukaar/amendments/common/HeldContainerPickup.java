/*
 * Tries to put an item a player is picking up into a single container item held in a hand. absorb
 * picks the hands from the HELD_CONTAINER_PICKUP config and counts success as any change in the
 * picked-up stack's count. For each hand, insertIntoHandItem tries the platform storage from
 * HeldContainerPickupImpl, then bundle contents, then shulker contents, and the first that applies
 * ends that hand's attempt. The attempts work on pickedUpItem itself, so the caller's stack keeps
 * whatever was not absorbed.
 */
package net.mehvahdjukaar.amendments.common;

import net.mehvahdjukaar.amendments.common.platform.HeldContainerPickupImpl;
import net.mehvahdjukaar.amendments.configs.CommonConfigs;
import net.mehvahdjukaar.amendments.reg.ModTags;
import net.minecraft.class_1268;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_2480;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5819;
import net.minecraft.class_9276;
import net.minecraft.class_9288;
import net.minecraft.class_9334;

public class HeldContainerPickup {

    //absorbs picked up item into the held item as if it was put in the inventory
    public static boolean absorb(class_1657 player, class_1799 pickedUpItem) {
        var configHands = CommonConfigs.HELD_CONTAINER_PICKUP.get();
        // Returns false with nothing changed when the config is OFF or player.method_7325() is
        // true.
        if (configHands == CommonConfigs.PickupHands.OFF || player.method_7325()) return false;
        int initial = pickedUpItem.method_7947();

        // Any setting other than MAIN_HAND tries field_5810 first, and any other than OFFHAND then
        // tries field_5808 if items remain. For example, MAIN_HAND tries only field_5808.
        if (configHands != CommonConfigs.PickupHands.MAIN_HAND) {
            insertIntoHandItem(player, class_1268.field_5810, pickedUpItem);
        }
        if (configHands != CommonConfigs.PickupHands.OFFHAND) {
            if (!pickedUpItem.method_7960()) {
                insertIntoHandItem(player, class_1268.field_5808, pickedUpItem);
            }
        }
        boolean absorbed = pickedUpItem.method_7947() != initial;
        if (absorbed) {
            if (CommonConfigs.HELD_CONTAINER_PICKUP_SOUND.get()) {
                class_5819 random = player.method_59922();
                player.method_37908().method_43128(null, player.method_23317(), player.method_23318(),player.method_23321(),
                        class_3417.field_34376, class_3419.field_15248, 0.2F, (random.method_43057() - random.method_43057()) * 1.4F + 2.0F);
            }
            return true;
        }
        return false;
    }

    private static void insertIntoHandItem(class_1657 player, class_1268 hand, class_1799 pickedUpItem) {
        var heldItem = player.method_5998(hand);
        // Only a held stack of exactly one item that is not in HELD_PICKUP_BLACKLIST is used.
        if (heldItem.method_7947() != 1 || heldItem.method_31573(ModTags.HELD_PICKUP_BLACKLIST)) return;

        int inserted = insertIntoItemStorage(player, hand, pickedUpItem);
        // A positive count from the platform storage ends the attempt, so the bundle and shulker
        // paths are skipped.
        if (inserted > 0) {
            pickedUpItem.method_7934(inserted);
            return;
        }
        //bundle
        var content = heldItem.method_57824(class_9334.field_49650);
        // A held item with field_49650 data is handled as a bundle. Its contents are rebuilt by
        // the builder and written back only if method_57432 reports a positive amount, and the
        // shulker path is skipped either way.
        if (content != null) {
            class_9276.class_9277 builder = new class_9276.class_9277(content);
            if (builder.method_57432(pickedUpItem) > 0) {
                heldItem.method_57379(class_9334.field_49650, builder.method_57435());
            }
            return;
        }
        //shulker 1 stack at a time
        boolean shulker = heldItem.method_7909() instanceof class_1747 blockItem && blockItem.method_7711() instanceof class_2480;
        // The shulker path needs the held item to be a class_1747 placing a class_2480, and the
        // picked-up item must pass method_31568.
        if (shulker && pickedUpItem.method_7909().method_31568()) {
            insertIntoShulker(heldItem, pickedUpItem);
        }
    }

    private static void insertIntoShulker(class_1799 heldItem, class_1799 stack) {
        // The contents are copied into a 27-slot temporary container and the stack is offered to
        // it. They are written back only if the remainder count differs, and the stack is then set
        // to that count. For example, if 40 of 64 fit, the stack becomes 24.
        class_1277 container = new class_1277(27);
        var data = heldItem.method_57825(class_9334.field_49622, class_9288.field_49334);
        data.method_57492(container.method_54454());
        class_1799 remainder = container.method_5491(stack);
        if (remainder.method_7947() != stack.method_7947()) { // we changed something
            heldItem.method_57379(class_9334.field_49622, class_9288.method_57493(container.method_54454()));
            stack.method_7939(remainder.method_7947());
        }
    }

    public static int insertIntoItemStorage(class_1657 player, class_1268 hand, class_1799 pickedUpItem) {
        return HeldContainerPickupImpl.insertIntoItemStorage(player, hand, pickedUpItem);
    }
}
