// Stand-in for Minecraft's DataComponents.
package net.minecraft.core.component;
import java.util.*;
import net.minecraft.world.item.component.*;
import net.minecraft.world.item.enchantment.*;
public class DataComponents {
    public static final DataComponentType<BundleContents> BUNDLE_CONTENTS = new DataComponentType<>("bundle_contents");
    public static final DataComponentType<ItemContainerContents> CONTAINER = new DataComponentType<>("container");
    /**
     * This is typed as a plain set of enchantments here; Minecraft's component holds
     * ItemEnchantments, with levels.
     */
    public static final DataComponentType<Set<Enchantment>> ENCHANTMENTS = new DataComponentType<>("enchantments");
}
