// Stand-in for Minecraft's EntityType.
package net.minecraft.world.entity;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.level.*;
public class EntityType<T extends Entity> {
    public static final EntityType<Player> PLAYER = register("player", null, 0.6F, 1.8F, 1.62F);
    public static final EntityType<ItemEntity> ITEM = register("item", null, 0.25F, 0.25F, 0.2125F);
    /**
     * Zombie and horse create plain Mob instances, not Minecraft's own entity classes.
     */
    public static final EntityType<Mob> ZOMBIE = register("zombie", Mob::new, 0.6F, 1.95F, 1.74F);
    public static final EntityType<Mob> HORSE = register("horse", Mob::new, 1.3964844F, 1.6F, 1.52F);
    public static final EntityType<TamableAnimal> WOLF = register("wolf", (type, level) -> new TamableAnimal(type, level).followsOwner(), 0.6F, 0.85F, 0.68F);
    public static final EntityType<TamableAnimal> CAT = register("cat", TamableAnimal::new, 0.6F, 0.7F, 0.35F);
    public static final EntityType<TamableAnimal> PARROT = register("parrot", TamableAnimal::new, 0.5F, 0.9F, 0.54F);
    public static final EntityType<Snowball> SNOWBALL = register("snowball", Snowball::new, 0.25F, 0.25F, 0.2125F);
    public static final EntityType<ThrownEnderpearl> ENDER_PEARL = register("ender_pearl", ThrownEnderpearl::new, 0.25F, 0.25F, 0.2125F);
    final EntityFactory<T> factory;
    final float width, height, eyeHeight;
    private EntityType(EntityFactory<T> factory, float width, float height, float eyeHeight) { this.factory = factory; this.width = width; this.height = height; this.eyeHeight = eyeHeight; }
    /**
     * Player and item types have no factory here, so create throws NullPointerException, while in
     * Minecraft it gives an item entity, and null for players.
     */
    public T create(Level level) { return factory.create(this, level); }
    public boolean is(TagKey<EntityType<?>> tag) { return tag.contains(BuiltInRegistries.ENTITY_TYPE.getKey(this)); }
    private static <T extends Entity> EntityType<T> register(String id, EntityFactory<T> factory, float width, float height, float eyeHeight) {
        return Registry.register(BuiltInRegistries.ENTITY_TYPE, ResourceLocation.withDefaultNamespace(id), new EntityType<>(factory, width, height, eyeHeight));
    }
    public interface EntityFactory<T extends Entity> { T create(EntityType<T> type, Level level); }
}
