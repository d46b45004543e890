// Stand-in for the moonlight helper package's Utils.
package net.mehvahdjukaar.moonlight.api.util;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
public class Utils {
    public static ResourceLocation getID(Item item) { return BuiltInRegistries.ITEM.getKey(item); }
}
