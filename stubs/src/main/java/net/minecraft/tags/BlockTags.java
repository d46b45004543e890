// Stand-in for Minecraft's BlockTags.
package net.minecraft.tags;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;
public class BlockTags {
    public static final TagKey<Block> FENCES = TagKey.create(Registries.BLOCK, ResourceLocation.withDefaultNamespace("fences"));
    public static final TagKey<Block> CLIMBABLE = TagKey.create(Registries.BLOCK, ResourceLocation.withDefaultNamespace("climbable"));
}
