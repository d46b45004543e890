// Stand-in for Minecraft's Inventory.
package net.minecraft.world.entity.player;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
public class Inventory {
    /**
     * Holds no armor list, unlike Minecraft's Inventory.
     */
    public final NonNullList<ItemStack> items = NonNullList.withSize(36, ItemStack.EMPTY), offhand = NonNullList.withSize(1, ItemStack.EMPTY);
    public final Player player;
    public int selected;
    public Inventory(Player player) { this.player = player; }
    public ItemStack getSelected() { return items.get(selected); }
    public boolean add(ItemStack stack) {
        int before = stack.getCount();
        List<ItemStack> slots = new ArrayList<>(List.of(getSelected(), offhand.get(0)));
        slots.addAll(items);
        SimpleContainer.fill(slots, items, stack);
        return stack.getCount() < before;
    }
}
