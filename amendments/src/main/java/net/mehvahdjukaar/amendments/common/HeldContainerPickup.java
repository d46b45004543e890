/*
 * Moves as much of an item being picked up as it can into containers held by the player, shrinking
 * the picked stack in place. The config chooses which hands are used. In each hand a platform
 * storage hook is tried first, then a bundle, then a shulker box. Success is judged only by
 * whether the picked count went down, which also decides whether the pickup sound plays.
 */
package net.mehvahdjukaar.amendments.common;

import net.mehvahdjukaar.amendments.common.platform.HeldContainerPickupImpl;
import net.mehvahdjukaar.amendments.configs.CommonConfigs;
import net.mehvahdjukaar.amendments.reg.ModTags;
import net.minecraft.core.component.DataComponents;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.BundleContents;
import net.minecraft.world.item.component.ItemContainerContents;
import net.minecraft.world.level.block.ShulkerBoxBlock;

/**
 * Picks items directly into a bundle or shulker box held by the player. If the player holds a container in both
 * hands, the offhand is filled first.
 */
public class HeldContainerPickup {

    // Returns whether anything was picked up
    public static boolean absorb(Player player, ItemStack picked) {
        CommonConfigs.PickupHands hands = CommonConfigs.HELD_CONTAINER_PICKUP.get();
        // An OFF setting or a spectator player never absorbs anything.
        if (hands == CommonConfigs.PickupHands.OFF || player.isSpectator()) return false;

        // The starting count is the only signal of success, since the insert helpers return
        // nothing.
        int before = picked.getCount();
        if (hands != CommonConfigs.PickupHands.MAIN_HAND) {
            insertIntoHandItem(player, InteractionHand.OFF_HAND, picked);
        }
        // The main hand is skipped once the offhand has taken everything.
        if (hands != CommonConfigs.PickupHands.OFFHAND && !picked.isEmpty()) {
            insertIntoHandItem(player, InteractionHand.MAIN_HAND, picked);
        }
        if (picked.getCount() == before) return false;

        if (CommonConfigs.HELD_CONTAINER_PICKUP_SOUND.get()) {
            RandomSource random = player.getRandom();
            // A null player argument sends the sound to everyone nearby, including the picker.
            player.level().playSound(null, player.getX(), player.getY(), player.getZ(),
                    SoundEvents.BUNDLE_INSERT, SoundSource.PLAYERS,
                    0.2F, (random.nextFloat() - random.nextFloat()) * 1.4F + 2.0F);
        }
        return true;
    }

    private static void insertIntoHandItem(Player player, InteractionHand hand, ItemStack picked) {
        ItemStack container = player.getItemInHand(hand);
        // Only a single container item qualifies; a stack of two or more, or a tagged item, is
        // left alone.
        if (container.getCount() != 1 || container.is(ModTags.HELD_PICKUP_BLACKLIST)) return;

        // platform hook for modded item storages
        int inserted = insertIntoItemStorage(player, hand, picked);
        // Once the hook takes any amount, even partly, the bundle and shulker paths are skipped
        // for this hand.
        if (inserted > 0) {
            picked.shrink(inserted);
            return;
        }

        BundleContents bundle = container.get(DataComponents.BUNDLE_CONTENTS);
        if (bundle != null) {
            BundleContents.Mutable mutable = new BundleContents.Mutable(bundle);
            // tryInsert removes the moved items from picked itself, so only the component needs
            // writing back.
            if (mutable.tryInsert(picked) > 0) {
                container.set(DataComponents.BUNDLE_CONTENTS, mutable.toImmutable());
            }
            // A bundle that took nothing still ends the attempt; it never falls through to the
            // shulker path.
            return;
        }

        // shulkers only take items allowed inside container items
        boolean isShulker = container.getItem() instanceof BlockItem blockItem
                && blockItem.getBlock() instanceof ShulkerBoxBlock;
        if (isShulker && picked.getItem().canFitInsideContainerItems()) {
            insertIntoShulker(container, picked);
        }
    }

    private static void insertIntoShulker(ItemStack shulker, ItemStack picked) {
        // The 27 slots match a shulker box's size; the existing contents are copied in before
        // adding.
        SimpleContainer container = new SimpleContainer(27);
        shulker.getOrDefault(DataComponents.CONTAINER, ItemContainerContents.EMPTY)
                .copyInto(container.getItems());
        // SimpleContainer#addItem fills partial stacks first, then empty slots
        ItemStack left = container.addItem(picked);
        // The component is rewritten only when something moved, for example 64 picked with 40
        // fitting leaves 24.
        if (left.getCount() != picked.getCount()) { // any item moved to the shulker
            shulker.set(DataComponents.CONTAINER, ItemContainerContents.fromItems(container.getItems()));
            picked.setCount(left.getCount());
        }
    }

    // backpack and similar insertion hooks
    public static int insertIntoItemStorage(Player player, InteractionHand hand, ItemStack stack) {
        return HeldContainerPickupImpl.insertIntoItemStorage(player, hand, stack);
    }
}
