// Stand-in for NeoForge's ItemCapability.
package net.neoforged.neoforge.capabilities;
import java.util.*;
import java.util.function.*;
import net.minecraft.world.item.*;
public final class ItemCapability<T, C> {
    final Map<Item, Function<ItemStack, T>> providers = new IdentityHashMap<>();
    public void registerItem(Function<ItemStack, T> provider, Item item) { providers.put(item, provider); }
    /**
     * The context argument is never passed to providers, unlike NeoForge's.
     */
    public T getCapability(ItemStack stack, C context) { return providers.getOrDefault(stack.getItem(), s -> null).apply(stack); }
}
