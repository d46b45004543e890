// Stand-in for Minecraft's BundleContents.
package net.minecraft.world.item.component;
import java.util.*;
import net.minecraft.core.component.*;
import net.minecraft.world.item.*;
public record BundleContents(List<ItemStack> items) {
    public static final BundleContents EMPTY = new BundleContents(List.of());
    /**
     * Bee-filled beehives get no whole-bundle weight here, unlike Minecraft.
     */
    private static int weight(ItemStack stack) {
        BundleContents contents = stack.get(DataComponents.BUNDLE_CONTENTS);
        return contents != null ? 4 + contents.totalWeight() : 64 / stack.getMaxStackSize();
    }
    private int totalWeight() { return items.stream().mapToInt(s -> weight(s) * s.getCount()).sum(); }
    public static class Mutable {
        final List<ItemStack> items;
        int weight;
        public Mutable(BundleContents contents) { items = new ArrayList<>(contents.items.stream().map(ItemStack::copy).toList()); weight = contents.totalWeight(); }
        public int tryInsert(ItemStack stack) {
            int count = stack.isEmpty() || !stack.getItem().canFitInsideContainerItems() ? 0 : Math.min(stack.getCount(), (64 - weight) / weight(stack));
            if (count == 0) return 0;
            weight += weight(stack) * count;
            ItemStack moved = stack.split(count);
            // Merges in place, while Minecraft moves the merged stack to the front.
            for (ItemStack held : items) if (ItemStack.isSameItemSameComponents(held, moved)) { held.grow(count); return count; }
            items.add(0, moved);
            return count;
        }
        public BundleContents toImmutable() { return new BundleContents(List.copyOf(items)); }
    }
}
