// Stand-in for Minecraft's EnchantmentEffectComponents.
package net.minecraft.world.item.enchantment;
import net.minecraft.core.component.*;
/**
 * Typed Boolean here, while Minecraft's component holds a Unit.
 */
public class EnchantmentEffectComponents { public static final DataComponentType<Boolean> PREVENT_EQUIPMENT_DROP = new DataComponentType<>("prevent_equipment_drop"); }
