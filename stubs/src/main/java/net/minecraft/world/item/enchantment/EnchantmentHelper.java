// Stand-in for Minecraft's EnchantmentHelper.
package net.minecraft.world.item.enchantment;
import java.util.*;
import net.minecraft.core.component.*;
import net.minecraft.world.item.*;
public class EnchantmentHelper {
    public static boolean has(ItemStack stack, DataComponentType<?> effect) { return stack.getOrDefault(DataComponents.ENCHANTMENTS, Set.<Enchantment>of()).stream().anyMatch(e -> e.effects().contains(effect)); }
}
