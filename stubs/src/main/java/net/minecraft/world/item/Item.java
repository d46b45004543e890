// Stand-in for Minecraft's Item.
package net.minecraft.world.item;
import java.util.*;
import net.minecraft.core.component.*;
public class Item {
    final Map<DataComponentType<?>, Object> components;
    final int maxStackSize;
    public Item(Properties properties) { this.components = properties.components; this.maxStackSize = properties.maxStackSize; }
    public int getMaxStackSize() { return maxStackSize; }
    public boolean canFitInsideContainerItems() { return true; }
    public static class Properties {
        final Map<DataComponentType<?>, Object> components = new HashMap<>();
        int maxStackSize = 64;
        /**
         * Keeps the size apart from the components, where Minecraft stores it as the
         * max-stack-size component.
         */
        public Properties stacksTo(int maxStackSize) { this.maxStackSize = maxStackSize; return this; }
        public <T> Properties component(DataComponentType<T> type, T value) { components.put(type, value); return this; }
    }
}
