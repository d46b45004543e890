// Stand-in for Minecraft's EntityTypeTags.
package net.minecraft.tags;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
public class EntityTypeTags {
    public static final TagKey<EntityType<?>> FREEZE_IMMUNE_ENTITY_TYPES = TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.withDefaultNamespace("freeze_immune_entity_types"));
}
