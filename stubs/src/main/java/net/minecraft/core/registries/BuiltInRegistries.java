// Stand-in for Minecraft's BuiltInRegistries.
package net.minecraft.core.registries;
import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.*;
public class BuiltInRegistries {
    public static final Registry<Block> BLOCK = Registries.BLOCK;
    public static final Registry<Item> ITEM = Registries.ITEM;
    public static final Registry<EntityType<?>> ENTITY_TYPE = Registries.ENTITY_TYPE;
    public static final Registry<Fluid> FLUID = Registries.FLUID;
}
