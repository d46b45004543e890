/*
 * NeoForge side of the held-container pickup hook: it fills the held item's item-handler
 * capability.
 */
package net.mehvahdjukaar.amendments.common.platform;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.neoforged.neoforge.capabilities.*;
import net.neoforged.neoforge.items.*;

public class HeldContainerPickupImpl {

    // fills the held item's item handler slot by slot and returns how many went in
    public static int insertIntoItemStorage(Player player, InteractionHand hand, ItemStack stack) {
        IItemHandler handler = player.getItemInHand(hand).getCapability(Capabilities.ItemHandler.ITEM);
        if (handler == null) return 0;
        // Works on a copy and never shrinks stack itself; the caller shrinks it by the returned
        // count. Example: 10 offered, 6 left, returns 4.
        ItemStack left = stack.copy();
        for (int slot = 0; slot < handler.getSlots() && !left.isEmpty(); slot++) {
            left = handler.insertItem(slot, left, false);
        }
        return stack.getCount() - left.getCount();
    }
}
