// Stand-in for Minecraft's SimpleContainer.
package net.minecraft.world;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.item.*;
public class SimpleContainer {
    final NonNullList<ItemStack> items;
    public SimpleContainer(int size) { this.items = NonNullList.withSize(size, ItemStack.EMPTY); }
    public NonNullList<ItemStack> getItems() { return items; }
    /**
     * Nothing is marked changed here, unlike Minecraft's SimpleContainer, whose transfers call
     * setChanged.
     */
    public ItemStack addItem(ItemStack stack) { ItemStack left = stack.copy(); fill(items, items, left); return left.isEmpty() ? ItemStack.EMPTY : left; }
    public static void fill(List<ItemStack> partial, List<ItemStack> slots, ItemStack stack) {
        for (ItemStack slot : partial) {
            if (ItemStack.isSameItemSameComponents(slot, stack)) {
                int moved = Math.min(stack.getCount(), slot.getMaxStackSize() - slot.getCount());
                slot.grow(moved);
                stack.shrink(moved);
            }
        }
        for (int i = 0; i < slots.size() && !stack.isEmpty(); i++) if (slots.get(i).isEmpty()) slots.set(i, stack.split(stack.getMaxStackSize()));
    }
}
