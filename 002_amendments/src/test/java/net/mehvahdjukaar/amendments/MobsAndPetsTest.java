package net.mehvahdjukaar.amendments;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Set;

import net.mehvahdjukaar.amendments.configs.CommonConfigs;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.ThrownEnderpearl;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.portal.DimensionTransition;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

class MobsAndPetsTest extends ModTest {
    final ServerLevel level = new ServerLevel();
    final ServerPlayer owner = spawn(new ServerPlayer(level), 0, 64, 0);

    Mob pickUp(EntityType<Mob> type, ItemStack stack) {
        Mob mob = spawn(type.create(level), 200, 64, 0);
        mob.setItemSlotAndDropWhenKilled(EquipmentSlot.MAINHAND, stack);
        return mob;
    }

    TamableAnimal pet(EntityType<? extends TamableAnimal> type, double x, double y, double z) {
        TamableAnimal pet = spawn(type.create(level), x, y, z);
        pet.tame(owner);
        return pet;
    }

    @Test
    void zombieKeepsAPickedUpSwordForAWhileThenDespawnsAndDropsIt() {
        CommonConfigs.PICKUP_PERSISTENCE_TIME.set(1);
        Mob zombie = pickUp(EntityType.ZOMBIE, new ItemStack(Items.DIAMOND_SWORD));
        for (int tick = 1; tick < 20; tick++) zombie.checkDespawn();
        assertFalse(zombie.isRemoved() || zombie.isPersistenceRequired());
        zombie.checkDespawn();
        assertTrue(zombie.isRemoved() && zombie.getItemBySlot(EquipmentSlot.MAINHAND).isEmpty());
        assertTrue(level.entities.get(1) instanceof ItemEntity item && item.getItem().is(Items.DIAMOND_SWORD));
    }

    @Test
    void namedTaggedOrUnconfiguredMobsPersistKeptItemsKeepAndCursedGearIsNotDropped() {
        CommonConfigs.PICKUP_PERSISTENCE_TIME.set(0);
        Mob named = EntityType.ZOMBIE.create(level);
        named.setCustomName(Component.literal("Bob"));
        named.setItemSlotAndDropWhenKilled(EquipmentSlot.MAINHAND, new ItemStack(Items.DIAMOND_SWORD));
        assertTrue(named.isPersistenceRequired() && pickUp(EntityType.HORSE, new ItemStack(Items.STONE)).isPersistenceRequired());
        Mob keeper = pickUp(EntityType.ZOMBIE, new ItemStack(Items.APPLE));
        ItemStack cursed = new ItemStack(Items.DIAMOND_SWORD);
        cursed.enchant(new Enchantment(Set.of(EnchantmentEffectComponents.PREVENT_EQUIPMENT_DROP)));
        Mob zombie = pickUp(EntityType.ZOMBIE, cursed);
        zombie.setItemSlot(EquipmentSlot.HEAD, new ItemStack(Items.STONE));
        keeper.checkDespawn();
        zombie.checkDespawn();
        assertTrue(!keeper.isRemoved() && zombie.isRemoved() && zombie.getItemBySlot(EquipmentSlot.MAINHAND).isEmpty());
        assertTrue(zombie.getItemBySlot(EquipmentSlot.HEAD).is(Items.STONE) && level.entities.stream().noneMatch(ItemEntity.class::isInstance));
        CommonConfigs.SMART_PICKUP_PERSISTENCE.set(false);
        assertTrue(pickUp(EntityType.ZOMBIE, new ItemStack(Items.DIAMOND_SWORD)).isPersistenceRequired());
    }

    @Test
    void petsFollowTheirOwnersTeleport() {
        TamableAnimal wolf = pet(EntityType.WOLF, 5, 64, 5);
        owner.connection.teleport(100, 64, 100, 0, 0, Set.of());
        assertTrue(wolf.distanceToSqr(owner) < 20);
    }

    @Test
    void sittingFarStrangersAndGoallessPetsStayUnlessWhitelistedAndNoneFollowWithTheConfigOff() {
        TamableAnimal sitting = pet(EntityType.WOLF, 5, 64, 5), far = pet(EntityType.WOLF, 13, 64, 0), below = pet(EntityType.WOLF, 0, 57, 0);
        TamableAnimal goalless = pet(EntityType.CAT, 3, 64, 0), whitelisted = pet(EntityType.PARROT, -3, 64, 0);
        TamableAnimal stranger = spawn(EntityType.WOLF.create(level), 0, 64, 3);
        stranger.tame(new ServerPlayer(level));
        sitting.setOrderedToSit(true);
        owner.connection.teleport(100, 64, 100, 0, 0);
        assertTrue(whitelisted.distanceToSqr(owner) < 20);
        for (TamableAnimal stays : new TamableAnimal[]{sitting, far, below, goalless, stranger}) assertTrue(stays.getX() < 50);
        CommonConfigs.PETS_FOLLOW_TELEPORTS.set(false);
        owner.connection.teleport(0, 64, 0, 0, 0);
        assertTrue(whitelisted.getX() > 50);
    }

    @Test
    void petsFollowTheirOwnerToAnotherLevelButNotItsMountNorTeleportsWhileChangingDimension() {
        ServerLevel nether = new ServerLevel();
        TamableAnimal wolf = pet(EntityType.WOLF, 5, 64, 5), mount = pet(EntityType.WOLF, 0, 64, 0);
        owner.startRiding(mount);
        owner.changeDimension(new DimensionTransition(nether, new Vec3(50, 70, 50), Vec3.ZERO, 0, 0, DimensionTransition.DO_NOTHING));
        assertTrue(wolf.level() == nether && wolf.distanceToSqr(owner) < 20 && mount.level() == level);
        owner.connection.teleport(0, 70, 0, 0, 0);
        assertTrue(wolf.getX() > 40);
    }

    void landPearl() {
        level.setBlockAndUpdate(new BlockPos(0, 63, 30), Blocks.STONE.defaultBlockState());
        ThrownEnderpearl pearl = spawn(EntityType.ENDER_PEARL.create(level), 0, 64.5, 30);
        pearl.setOwner(owner);
        pearl.setDeltaMovement(0, -1, 0);
        pearl.tick();
    }

    @Test
    void enderPearlKeepsTheHorse() {
        Mob horse = spawn(EntityType.HORSE.create(level), 0, 64, 0);
        owner.startRiding(horse);
        landPearl();
        assertTrue(owner.getVehicle() == horse && horse.getZ() == 30 && owner.getZ() == 30);
    }

    @Test
    void enderPearlDismountsFromWhatIsNotLivingAndWithTheConfigOff() {
        ItemEntity cart = spawn(new ItemEntity(level, 0, 64, 0, new ItemStack(Items.APPLE)), 0, 64, 0);
        owner.startRiding(cart);
        landPearl();
        assertTrue(!owner.isPassenger() && cart.getZ() == 0);
        CommonConfigs.PETS_FOLLOW_TELEPORTS.set(false);
        Mob horse = spawn(EntityType.HORSE.create(level), 0, 64, 0);
        owner.startRiding(horse);
        landPearl();
        assertTrue(!owner.isPassenger() && horse.getZ() == 0 && owner.getZ() == 30);
    }
}
