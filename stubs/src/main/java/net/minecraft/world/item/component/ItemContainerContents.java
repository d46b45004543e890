// Stand-in for Minecraft's ItemContainerContents.
package net.minecraft.world.item.component;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.item.*;
public final class ItemContainerContents {
    public static final ItemContainerContents EMPTY = new ItemContainerContents(List.of());
    final List<ItemStack> items;
    private ItemContainerContents(List<ItemStack> items) { this.items = items; }
    /**
     * Keeps trailing empty stacks, which Minecraft trims, giving EMPTY for an all-empty list.
     */
    public static ItemContainerContents fromItems(List<ItemStack> items) { return new ItemContainerContents(items.stream().map(ItemStack::copy).toList()); }
    public void copyInto(NonNullList<ItemStack> list) { for (int i = 0; i < list.size(); i++) list.set(i, i < items.size() ? items.get(i).copy() : ItemStack.EMPTY); }
}
