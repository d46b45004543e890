/*
 * Drives the mod's features one at a time through in-memory server and client levels, then checks
 * what the game objects record: entities in a level, played sounds, client particles, vertices
 * collected per render type and GUI sprites drawn. JUnit builds a new instance for each test, so
 * the field initialisers and the constructor run every time. They spawn a server player and a
 * local player, put the local one into the shared Minecraft singleton, reset every config value to
 * its default and pour the client water. Helpers set up one scene and return just the value an
 * assertion reads. Tests change config values freely because the next instance resets them.
 */
package net.mehvahdjukaar.amendments;

import static net.minecraft.world.InteractionHand.*;
import static net.minecraft.world.entity.EntityType.*;
import static net.minecraft.world.entity.EquipmentSlot.*;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.*;

import java.awt.image.BufferedImage;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

import javax.imageio.ImageIO;

import net.mehvahdjukaar.amendments.client.renderers.HeldItemRenderUtils;
import net.mehvahdjukaar.amendments.configs.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.MerchantScreen;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.blockentity.SignRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.core.*;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.portal.DimensionTransition;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.ModLoader;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.common.ModConfigSpec;
import net.neoforged.neoforge.items.IItemHandler;

import org.junit.jupiter.api.*;

// the loaded mod, configs at their defaults; a server level, and a client level with water at 0 60..63 0 and 5 60 0
class AmendmentsTest {
    /**
     * A plain item whose only distinguishing trait is its caverns_and_chasms:sparkler id, so any
     * sparkler-specific result in the flame test must come from that id.
     */
    static final Item SPARKLER = Registry.register(BuiltInRegistries.ITEM, ResourceLocation.fromNamespaceAndPath("caverns_and_chasms", "sparkler"), new Item(new Item.Properties()));
    /**
     * Both are single-stack items that start with an empty bundle-contents component, so held()
     * reads them as 0. The pickup test uses SACK as a held container that gets nothing and
     * registers an item-handler capability for POUCH.
     */
    static final Item SACK = bundle("sack"), POUCH = bundle("pouch");
    final ServerLevel level = new ServerLevel();
    /**
     * Spawned at field initialisation, before the constructor body runs, into a server level that
     * has no water.
     */
    final ServerPlayer player = spawn(new ServerPlayer(level), 0, 64, 0);
    final ClientLevel client = new ClientLevel();
    final Minecraft minecraft = Minecraft.getInstance();
    /**
     * Assigning minecraft.player replaces the previous test's local player in the shared
     * singleton. Its spot at 0.5, 61, 0.5 lies inside the water column at 0, 60..63, 0.
     */
    final LocalPlayer local = minecraft.player = spawn(new LocalPlayer(client), 0.5, 61, 0.5);
    /**
     * Shared by every render in a test; tests that read the first vertex of a render type clear
     * buffer.buffers first so earlier draws don't come first.
     */
    final MultiBufferSource.BufferSource buffer = new MultiBufferSource.BufferSource();

    @BeforeAll
    static void loadMod() throws Exception {
        // Runs once before any instance exists, so the mod is loaded before the field initialisers
        // create levels and entities.
        ModLoader.load(Dist.CLIENT);
    }

    AmendmentsTest() {
        // The specs and their values are static, so without this reset a value set in one test
        // would carry over into the next.
        Stream.of(CommonConfigs.SPEC, ClientConfigs.SPEC).flatMap(spec -> spec.getValues().stream()).forEach(AmendmentsTest::reset);
        // Water fills y 60 to 63 in column 0,0, which puts the surface above block 63 for the
        // swimming tests. The single block at 5,60,0 is the one-block-deep puddle.
        for (int y = 60; y < 64; y++) client.setBlockAndUpdate(new BlockPos(0, y, 0), Blocks.WATER.defaultBlockState());
        client.setBlockAndUpdate(new BlockPos(5, 60, 0), Blocks.WATER.defaultBlockState());
    }

    /**
     * A generic method lets each value, whose type the stream doesn't know, take back its own
     * default through wildcard capture.
     */
    static <T> void reset(ModConfigSpec.ConfigValue<T> value) {
        value.set(value.getDefault());
    }

    /**
     * Moves the entity before adding it to its own level, then returns the same object with its
     * own type so callers can assign or chain it.
     */
    static <T extends Entity> T spawn(T entity, double x, double y, double z) {
        entity.moveTo(x, y, z, 0, 0);
        entity.level().addFreshEntity(entity);
        return entity;
    }

    /**
     * Registered under the test namespace. stacksTo(1) keeps a held one from stacking with
     * another.
     */
    static Item bundle(String name) {
        Item.Properties properties = new Item.Properties().stacksTo(1).component(DataComponents.BUNDLE_CONTENTS, BundleContents.EMPTY);
        return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.fromNamespaceAndPath("test", name), new Item(properties));
    }

    /**
     * Vertices recorded under that render type in the shared buffer, in the order they were added.
     */
    List<BufferBuilder.Vertex> drawn(RenderType type) {
        return buffer.buffers.get(type).vertices;
    }

    @Test
    void loadingAppliesEveryMixinConstructsBothModsAndReadsTheConfig() throws Exception {
        // Writes a one-setting common config, loads configs, then deletes the file, so only the
        // loader's read can turn the default into 12.
        Path config = Files.createDirectories(Path.of("config")).resolve("amendments-common.toml");
        Files.writeString(config, "[entities]\npickup_persistence_time = 12\n");
        ModLoader.loadConfigs();
        Files.delete(config);
        assertEquals(12, CommonConfigs.PICKUP_PERSISTENCE_TIME.get());
        // Only mixins with at least one applied target are counted, so a mixin that matched
        // nothing brings this below 18.
        assertEquals(18, ModLoader.appliedMixins().values().stream().filter(targets -> !targets.isEmpty()).count());
        // Order matters: the common mod class must be constructed before the client one.
        assertEquals(List.of(Amendments.class, AmendmentsClient.class), ModLoader.MODS.stream().map(Object::getClass).toList());
    }

    /**
     * In vanilla this call also marks the mob persistent; the tests expect zombies to stay
     * despawnable. x 200 is beyond vanilla's 128-block instant-despawn range from the player at x
     * 0.
     */
    Mob pickUp(EntityType<Mob> type, Item item) {
        Mob mob = spawn(type.create(level), 200, 64, 0);
        mob.setItemSlotAndDropWhenKilled(MAINHAND, new ItemStack(item));
        return mob;
    }

    @Test
    void zombieKeepsAPickedUpSwordForAWhileThenDespawnsAndDropsIt() {
        CommonConfigs.PICKUP_PERSISTENCE_TIME.set(1);
        Mob zombie = pickUp(ZOMBIE, Items.DIAMOND_SWORD);
        // With a time of 1, nineteen checks leave the zombie in place and not persistent, and the
        // twentieth removes it. One unit of the setting therefore spans twenty checkDespawn calls.
        for (int tick = 1; tick < 20; tick++) zombie.checkDespawn();
        assertFalse(zombie.isRemoved() || zombie.isPersistenceRequired());
        zombie.checkDespawn();
        assertTrue(zombie.isRemoved() && zombie.getItemBySlot(MAINHAND).isEmpty());
        // The sword has to come back as an item entity rather than vanish with the zombie.
        assertTrue(level.entities.get(1) instanceof ItemEntity item && item.getItem().is(Items.DIAMOND_SWORD));
    }

    @Test
    void namedOrTaggedMobsPersistKeptItemsKeepAndCursedGearIsNotDropped() {
        // A time of 0 lets a picked-up item stop protecting its mob on the first check, so only
        // the other rules under test keep anything.
        CommonConfigs.PICKUP_PERSISTENCE_TIME.set(0);
        // named is created but never spawned; it only needs a custom name before it gets the
        // apple.
        Mob named = ZOMBIE.create(level), keeper = pickUp(ZOMBIE, Items.APPLE), cursed = pickUp(ZOMBIE, Items.DIAMOND_SWORD);
        named.setCustomName(Component.literal("Bob"));
        named.setItemSlotAndDropWhenKilled(MAINHAND, new ItemStack(Items.APPLE));
        // Gives the held sword an enchantment carrying the prevent-equipment-drop effect, which
        // vanilla uses for curse of vanishing.
        cursed.getItemBySlot(MAINHAND).enchant(new Enchantment(Set.of(EnchantmentEffectComponents.PREVENT_EQUIPMENT_DROP)));
        keeper.checkDespawn();
        cursed.checkDespawn();
        // The apple keeps its holder at time 0, unlike the sword. A named zombie and a horse
        // become persistent when they take an item.
        assertTrue(named.isPersistenceRequired() && pickUp(HORSE, Items.STONE).isPersistenceRequired() && !keeper.isRemoved());
        // The cursed sword leaves with the zombie and drops no item entity at all.
        assertTrue(cursed.isRemoved() && cursed.getItemBySlot(MAINHAND).isEmpty() && level.entities.stream().noneMatch(ItemEntity.class::isInstance));
    }

    /**
     * Tamed by the test's server player, so that player counts as the owner.
     */
    TamableAnimal pet(EntityType<? extends TamableAnimal> type, double x) {
        TamableAnimal pet = spawn(type.create(level), x, 64, 0);
        pet.tame(player);
        return pet;
    }

    void teleport(double x) {
        // An empty relative-flag set makes all coordinates absolute.
        player.connection.teleport(x, 64, 0, 0, 0, Set.of());
    }

    // sitting, far, goalless and strangers' pets stay, but a whitelisted pet comes without the goal
    @Test
    void petsFollowTheirOwnersTeleport() {
        // The second wolf at x 5 sits, the wolf at 13 stands far off, the cat is tamed but stays,
        // and one wolf belongs to another player. Only the first wolf and the parrot should come.
        TamableAnimal wolf = pet(WOLF, 5), listed = pet(PARROT, -3);
        pet(WOLF, 5).setOrderedToSit(true);
        pet(WOLF, 13);
        pet(CAT, 3);
        spawn(WOLF.create(level), 0, 64, 3).tame(new ServerPlayer(level));
        teleport(100);
        // Exactly three entities end up past x 50: the player, the standing wolf and the
        // whitelisted parrot. A squared distance under 25 means within 5 blocks of the owner.
        assertTrue(wolf.distanceToSqr(player) < 25 && listed.distanceToSqr(player) < 25 && level.entities.stream().filter(e -> e.getX() > 50).count() == 3);
    }

    @Test
    void petsFollowTheirOwnerToAnotherLevelButNotItsMountNorTeleportsWhileChangingDimension() {
        ServerLevel nether = new ServerLevel();
        TamableAnimal wolf = pet(WOLF, 5), mount = pet(WOLF, 0);
        player.startRiding(mount);
        // A transition into a fresh level at x 50 with no post-transition action.
        player.changeDimension(new DimensionTransition(nether, new Vec3(50, 64, 0), Vec3.ZERO, 0, 0, DimensionTransition.DO_NOTHING));
        // The wolf the player rides must stay in the old level, while the other wolf lands within
        // 5 blocks of the player in the new one.
        assertTrue(wolf.level() == nether && wolf.distanceToSqr(player) < 25 && mount.level() == level);
        teleport(0);
        // After the dimension change, the following wolf doesn't jump back with the owner's
        // teleport to x 0 and stays near x 50.
        assertTrue(wolf.getX() > 40);
    }

    @Test
    void enderPearlKeepsTheHorse() {
        Mob horse = spawn(HORSE.create(level), 0, 64, 0);
        player.startRiding(horse);
        // The stone's top is at y 64.
        level.setBlockAndUpdate(new BlockPos(0, 63, 30), Blocks.STONE.defaultBlockState());
        // The pearl starts half a block above that top and falls one block per tick, so a single
        // tick lands it on the stone at z 30.
        ThrownEnderpearl pearl = spawn(ENDER_PEARL.create(level), 0, 64.5, 30);
        pearl.setOwner(player);
        pearl.setDeltaMovement(0, -1, 0);
        pearl.tick();
        // Vanilla pearl teleports dismount the rider; here the horse must move to z 30 with the
        // player still on it.
        assertTrue(player.getVehicle() == horse && horse.getZ() == 30 && player.getZ() == 30);
    }

    ItemEntity touch(Item item, int count) {
        // Spawned on the player's own spot; playerTouch is called directly instead of waiting for
        // a level tick.
        ItemEntity entity = spawn(new ItemEntity(level, 0, 64, 0, new ItemStack(item, count)), 0, 64, 0);
        entity.playerTouch(player);
        return entity;
    }

    /**
     * Returns the stack actually in the hand, so later component changes apply to the held item.
     * Passing AIR with a count of 0 empties the hand.
     */
    ItemStack hold(InteractionHand hand, Item item, int count) {
        player.setItemInHand(hand, new ItemStack(item, count));
        return player.getItemInHand(hand);
    }

    /**
     * Sums shulker-style container slots (copied into 27 slots) and bundle contents. A stack with
     * neither component counts as 0, and a bundle holding 48 apples counts as 48.
     */
    static int held(ItemStack container) {
        NonNullList<ItemStack> items = NonNullList.withSize(27, ItemStack.EMPTY);
        container.getOrDefault(DataComponents.CONTAINER, ItemContainerContents.EMPTY).copyInto(items);
        items.addAll(container.getOrDefault(DataComponents.BUNDLE_CONTENTS, BundleContents.EMPTY).items());
        return items.stream().mapToInt(ItemStack::getCount).sum();
    }

    @Test
    void pickedUpItemsFillTheOffhandContainerThenTheMainHandsThenTheInventory() {
        ItemStack bundle = hold(OFF_HAND, Items.BUNDLE, 1), shulker = hold(MAIN_HAND, Items.SHULKER_BOX, 1);
        bundle.set(DataComponents.BUNDLE_CONTENTS, new BundleContents(List.of(new ItemStack(Items.APPLE, 48))));
        // The offhand bundle holding 48 apples takes 16 and is full at 64. The main-hand shulker
        // takes the remaining 48, so nothing is left on the ground.
        assertTrue(touch(Items.APPLE, 64).isRemoved());
        hold(MAIN_HAND, Items.AIR, 0);
        // With the main hand emptied, the 5 apples fall through to the inventory's first slot.
        touch(Items.APPLE, 5);
        // One sound is recorded across both pickups.
        assertEquals(List.of(64, 48, 5, 1), List.of(held(bundle), held(shulker), player.getInventory().items.get(0).getCount(), level.sounds.size()));
    }

    @Test
    void stacksBlacklistedItemsAndShulkersInShulkersAreLeftAloneAndItemHandlersComeFirst() {
        // The offhand holds a stack of two bundles and the main hand a shulker box, which doesn't
        // take the shulker box touched next.
        ItemStack bundles = hold(OFF_HAND, Items.BUNDLE, 2), shulker = hold(MAIN_HAND, Items.SHULKER_BOX, 1);
        touch(Items.SHULKER_BOX, 1);
        ItemStack sack = hold(OFF_HAND, SACK, 1);
        hold(MAIN_HAND, Items.AIR, 0);
        touch(Items.APPLE, 1);
        // Nothing went into any held item and no sound played, so the apple touched with the sack
        // in hand ended up elsewhere.
        assertEquals(List.of(0, 0, 0, 0), List.of(held(bundles), held(shulker), held(sack), level.sounds.size()));
        // The handler stores nothing and accepts 3 of whatever it is offered, returning the rest.
        Capabilities.ItemHandler.ITEM.registerItem(stack -> new IItemHandler() {
            public int getSlots() { return 2; }
            public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) { return new ItemStack(stack.getItem(), stack.getCount() - 3); }
        }, POUCH);
        ItemStack pouch = hold(OFF_HAND, POUCH, 1), main = hold(MAIN_HAND, Items.BUNDLE, 1);
        CommonConfigs.HELD_CONTAINER_PICKUP_SOUND.set(false);
        // If the handler is offered the apples once per slot, it takes 3 twice, leaving 10 − 6 = 4
        // for the main-hand bundle. That matches the expected 4, while held(pouch) stays 0 because
        // the handler never writes a component.
        touch(Items.APPLE, 10);
        assertEquals(List.of(0, 4, 0), List.of(held(pouch), held(main), level.sounds.size()));
    }

    Snowball throwAt(Entity target) {
        // The ball sits one block in front of its target at z 5 and moves one block per tick
        // toward it.
        Snowball ball = spawn(SNOWBALL.create(level), 0, 64.5, 4);
        ball.setDeltaMovement(0, 0, 1);
        // Every target starts at 120 frozen ticks, so the expected 140 means a hit adds 20.
        spawn(target, 0, 64, 5).setTicksFrozen(120);
        ball.tick();
        return ball;
    }

    @Test
    void snowballsFreezeWhatTheyHitUpToItsLimitButNotWhatBurnsAndMeltWhenBurning() {
        Mob zombie = ZOMBIE.create(level), burning = ZOMBIE.create(level);
        // The hit must also remove the snowball.
        assertTrue(throwAt(zombie).isRemoved());
        burning.setRemainingFireTicks(10);
        throwAt(burning);
        // This ball starts high at y 80, away from anything it could hit, so only its burning can
        // remove it.
        Snowball melting = spawn(SNOWBALL.create(level), 0, 80, 0);
        melting.setRemainingFireTicks(10);
        melting.tick();
        // The burning zombie stays at 120: a hit doesn't freeze a burning mob.
        assertEquals(List.of(140, 120), List.of(zombie.getTicksFrozen(), burning.getTicksFrozen()));
        assertTrue(melting.isRemoved() && level.sounds.equals(List.of(SoundEvents.GENERIC_EXTINGUISH_FIRE)));
    }

    double rise(double y, boolean jumping) {
        // Resets position and velocity so each call measures one travel step from rest. The return
        // value is the vertical velocity afterwards.
        local.setPos(0.5, y, 0.5);
        local.setDeltaMovement(Vec3.ZERO);
        local.setJumping(jumping);
        local.travel(Vec3.ZERO);
        return local.getDeltaMovement().y;
    }

    @Test
    void aPlayerHoldingJumpIsEasedTowardTheSurface() {
        // Auto-float is off, so only a held jump lifts the player.
        CommonConfigs.SURFACE_AUTO_FLOAT.set(false);
        // The source block's surface is at 63 + 8/9 ≈ 63.889. The 0.0689 gap times 0.3 × 0.5 × 0.8
        // = 0.12 gives about 0.0083, and minus 0.005 that leaves about 0.0033.
        assertEquals((63 + 8 / 9.0 - 63.82) * 0.3 * 0.5 * 0.8 - 0.005, rise(62.5, true), 1e-6);
        // Lower down at 62.1 a held jump gives a fixed 0.1 scaled by 0.5 and 0.8, which is 0.035.
        // With no jump only the −0.005 pull remains.
        assertEquals(List.of(0.1 * 0.5 * 0.8 - 0.005, -0.005), List.of(rise(62.1, true), rise(62.5, false)));
        CommonConfigs.SURFACE_SWIMMING.set(false);
        // With surface swimming off, a held jump no longer lifts the player.
        assertEquals(-0.005, rise(62.5, true));
    }

    @Test
    void floatingSprintersSwimButNotOutOfTheWaterAndShallowWaterHoldsJumpsAndWallKicks() {
        local.setPos(0.5, 62.5, 0.5);
        local.setSprinting(true);
        // Sprinting while floating at 62.5 inside the water column must start swimming.
        local.updateSwimming();
        assertTrue(local.isSwimming());
        // Looking 30° up and holding jump at 63.2, near the surface, the player must not swim up
        // and out.
        local.setXRot(-30);
        local.setJumping(true);
        local.setPos(0.5, 63.2, 0.5);
        local.travel(Vec3.ZERO);
        local.setSwimming(false);
        // The puddle block is one block deep, so aiStep's jump is taken from shallow water.
        local.setPos(5.5, 60, 0.5);
        local.aiStep();
        local.horizontalCollision = true;
        local.setPos(5.5, 60.7, 0.5);
        // With horizontalCollision set, this is the wall-kick case. From rest, three ticks give
        // (−0.005 × 0.8 − 0.005) × 0.8 − 0.005 ≈ −0.0122.
        local.travel(Vec3.ZERO);
        // no swim up, no jump off the puddle, no wall kick: three ticks of drag and pull
        assertEquals((-0.005 * 0.8 - 0.005) * 0.8 - 0.005, local.getDeltaMovement().y, 1e-6);
    }

    @Test
    void uprightSwimmersTreadWaterBlendingInOverTenTicks() {
        // Forward input is held the whole time while the player floats upright in the water.
        local.input.forwardImpulse = 1;
        HumanoidModel<LocalPlayer> model = new HumanoidModel<>();
        float[] splay = new float[20];
        for (int tick = 0; tick < 20; tick++) {
            // Age is tickCount + 1, so each frame's pose follows the tick just counted.
            model.setupAnim(local, 0, 0, local.tickCount + 1, 0, 0);
            splay[tick] = model.rightLeg.zRot;
            local.tick();
        }
        // splay[5] is taken after five ticks: 5/10 of the full 0.1 leg angle is 0.05. By the last
        // sample the full 0.1 is reached.
        assertArrayEquals(new float[]{0.05f, 0.1f}, new float[]{splay[5], splay[19]}, 1e-6f);
        assertNotEquals(0, model.rightArm.zRot);
    }

    @Test
    void flyingSnowballsTrailSnowflakesBurstOnEventThreeAndAreDrawnTumbling() {
        // This ball moves one block per tick high at y 100; still is created but never spawned or
        // moved, and serves as the unrotated reference.
        Snowball ball = spawn(SNOWBALL.create(client), 0, 100, 0), still = SNOWBALL.create(client);
        ball.setDeltaMovement(1, 0, 0);
        for (int tick = 0; tick < 20; tick++) ball.tick();
        // Event 3 is the hit event that bursts the ball into snowflakes.
        ball.handleEntityEvent((byte) 3);
        ThrownItemRenderer<Snowball> renderer = new ThrownItemRenderer<>(minecraft.getItemRenderer());
        renderer.render(ball, 0, 1, new PoseStack(), buffer, 0);
        renderer.render(still, 0, 1, new PoseStack(), buffer, 0);
        List<BufferBuilder.Vertex> drawn = drawn(RenderType.create("item"));
        // Vertices 0–3 are the moving ball's quad and 4–7 the still one's. A differing first x
        // shows the flying ball is drawn turned.
        assertTrue(client.particles.size() > 8 && client.particles.stream().allMatch(p -> p.type() == ParticleTypes.SNOWFLAKE) && drawn.get(0).x != drawn.get(4).x);
    }

    BufferBuilder.Vertex text(Block block, SignText text) {
        // Wall signs are turned to face east; standing signs keep their default state.
        SignBlockEntity sign = new SignBlockEntity(new BlockPos(0, 0, 0), block instanceof WallSignBlock ? block.defaultBlockState().setValue(WallSignBlock.FACING, Direction.EAST) : block.defaultBlockState());
        // true sets the front text.
        sign.setText(text.setMessage(0, Component.literal("Hi")), true);
        // Cleared so the first TEXT vertex belongs to this sign.
        buffer.buffers.clear();
        new SignRenderer().render(sign, 0, new PoseStack(), buffer, 0, 0);
        return drawn(SignRenderer.TEXT).getFirst();
    }

    @Test
    void signTextIsShadedByTheWayItsFaceTurnsButGlowingBlackIsNot() {
        SignText red = new SignText().setColor(DyeColor.RED);
        // The standing sign's red text is 0x51 and the east-facing wall sign's is 0x3D. 61/81 ≈
        // 0.75 is the ratio of getShading's 0.6 for an x normal to its 0.8 for a z normal. Glowing
        // black text keeps its colour unshaded.
        assertEquals(List.of(0xFF510000, 0xFF3D0000, 0xFFF0EBCC), List.of(text(Blocks.OAK_SIGN, red).color, text(Blocks.OAK_WALL_SIGN, red).color, text(Blocks.OAK_SIGN, red.setColor(DyeColor.BLACK).setHasGlowingText(true)).color));
    }

    @Test
    void pixelConsistentSignsSkipTheModelMoveTheTextAndHideWhenBlank() {
        // With default configs the text sits at the expected depth and height, and the board model
        // isn't drawn: the solid sign render type collects 0 vertices.
        assertEquals(List.of(0.5675f, 0.7083333f, 0f), List.of(text(Blocks.OAK_SIGN, new SignText()).z, text(Blocks.OAK_WALL_SIGN, new SignText()).y, drawn(RenderType.entitySolid(SignRenderer.SIGN)).size() + 0f));
        buffer.buffers.clear();
        // This sign has no text at all, so nothing is drawn.
        new SignRenderer().render(new SignBlockEntity(new BlockPos(0, 0, 0), Blocks.OAK_SIGN.defaultBlockState()), 0, new PoseStack(), buffer, 0, 0);
        assertTrue(buffer.buffers.isEmpty());
    }

    @Test
    void tradeButtonsDrawTheModsSpriteForTheirState() {
        MerchantScreen.TradeOfferButton button = new MerchantScreen.TradeOfferButton(0, 0, b -> {});
        GuiGraphics graphics = new GuiGraphics();
        // The states are: hovered and active, active with the mouse away at x 100, inactive, and
        // inactive with the mod's buttons turned off.
        for (int state = 0; state < 4; state++) {
            button.active = state < 2;
            ClientConfigs.TRADE_BUTTONS.set(state < 3);
            // The mouse sits at x 0 only in the first state, over the button at 0,0.
            button.render(graphics, state * 100, 5, 0);
        }
        // Only the last state, with TRADE_BUTTONS off, falls back to vanilla's disabled sprite.
        assertEquals("[amendments:trade_button_highlighted, amendments:trade_button, amendments:trade_button_disabled, minecraft:widget/button_disabled]",
                graphics.drawn.stream().map(sprite -> ((GuiGraphics.Sprite) sprite).sprite()).toList().toString());
    }

    @Test
    void vinesHangBelowCampfiresAndWallsJoinFencesAndTheirWallSigns() {
        BlockPos pos = new BlockPos(0, 1, 0);
        // Vines may hang below a campfire (DOWN) but can't rest on its top (UP).
        client.setBlockAndUpdate(pos, Blocks.CAMPFIRE.defaultBlockState());
        assertTrue(VineBlock.isAcceptableNeighbour(client, pos, Direction.DOWN) && !VineBlock.isAcceptableNeighbour(client, pos, Direction.UP));
        BlockState sign = Blocks.OAK_WALL_SIGN.defaultBlockState(), fence = Blocks.OAK_FENCE.defaultBlockState();
        List<Boolean> joins = new ArrayList<>();
        // A default wall sign faces north, toward the wall's north side, and joins. Facing east it
        // doesn't, and a campfire doesn't either.
        for (BlockState beside : List.of(fence, sign, sign.setValue(WallSignBlock.FACING, Direction.EAST), Blocks.CAMPFIRE.defaultBlockState(), fence)) {
            // The fifth case repeats the fence after FENCES_TO_WALLS_AND_BARS is turned off, so it
            // must not join.
            if (joins.size() == 4) CommonConfigs.FENCES_TO_WALLS_AND_BARS.set(false);
            WallBlock wall = (WallBlock) Blocks.COBBLESTONE_WALL;
            joins.add(wall.updateShape(wall.defaultBlockState(), Direction.NORTH, beside, client, pos, pos).getValue(WallBlock.PROPERTY_BY_DIRECTION.get(Direction.NORTH)));
        }
        assertEquals(List.of(true, true, false, false, false), joins);
    }

    List<Integer> selection(int selected, float deltaTicks) {
        // Sets the selected slot and the frame's real-time delta that the sliding frame is
        // advanced by.
        local.getInventory().selected = selected;
        minecraft.getTimer().deltaTicks = deltaTicks;
        GuiGraphics graphics = new GuiGraphics();
        minecraft.gui.render(graphics, minecraft.getTimer());
        // The first 24-wide sprite is taken as the selection frame.
        int index = graphics.drawn.indexOf(graphics.drawn.stream().filter(d -> d instanceof GuiGraphics.Sprite s && s.width() == 24).findFirst().orElseThrow());
        // Returns the frame's x, and 1 when the frame was drawn after the first two drawn
        // elements.
        return List.of(((GuiGraphics.Sprite) graphics.drawn.get(index)).x(), index > 1 ? 1 : 0);
    }

    void selectionSprite(int centre) throws Exception {
        // Transparent except for one centre pixel, so only that pixel's value differs between the
        // two calls.
        BufferedImage image = new BufferedImage(24, 23, BufferedImage.TYPE_INT_ARGB);
        image.setRGB(12, 11, centre);
        // Written into the test classes' output folder under the vanilla sprite path, so the
        // classpath resource reader finds it on reload.
        Path sprites = Path.of(AmendmentsTest.class.getProtectionDomain().getCodeSource().getLocation().toURI()).resolve("assets/minecraft/textures/gui/sprites/hud");
        ImageIO.write(image, "png", Files.createDirectories(sprites).resolve("hotbar_selection.png").toFile());
        minecraft.reloadResourcePacks();
    }

    @Test
    void hotbarSelectionSlidesToTheSelectedSlotUnderOrOverTheItems() throws Exception {
        for (int slot = 0; slot < 9; slot++) local.getInventory().items.set(slot, new ItemStack(Items.APPLE));
        // Opaque centre first; the transparent case comes at the end.
        selectionSprite(0xFF000000);
        // Slots are 20 apart from x 68. A delta of 100 jumps straight there, while a delta of 1
        // covers about 0.63 of the gap each frame: 68 → 106 is 38 of 60, and 106 → 120 is 14 of
        // 22, toward 128.
        assertEquals(List.of(List.of(68, 0), List.of(106, 0), List.of(120, 0), List.of(128, 0)), List.of(selection(0, 100), selection(3, 1), selection(3, 1), selection(3, 100)));
        selection(8, 100);
        // From slot 8 at 228, moving to slot 0 slides right toward the wrapped spot at 248. 0.63
        // of that 20 gap gives 241.
        assertEquals(241, selection(0, 1).getFirst());
        selectionSprite(0);
        // With a transparent centre, the frame is drawn after the items.
        assertEquals(1, selection(0, 100).getLast());
    }

    BufferBuilder flame(Item item, ItemDisplayContext context) {
        buffer.buffers.clear();
        new ItemInHandRenderer(minecraft.getItemRenderer()).renderItem(local, new ItemStack(item), context, false, new PoseStack(), buffer, 0);
        // The item itself fills the first buffer, so the second is taken as the flame. null means
        // no flame buffer was made.
        return buffer.buffers.values().stream().skip(1).findFirst().orElse(null);
    }

    @Test
    void heldTorchesBurnWithAPulsingFlameOfTheirKindAndSparklersSparkOutOfWater() {
        local.setPos(0, 0, 0);
        BufferBuilder flame = flame(Items.TORCH, ItemDisplayContext.GROUND);
        // Two consecutive vertices 0.25 apart in y give the flame's height at tick 0.
        assertEquals(0.25f, flame.vertices.get(1).y - flame.vertices.get(0).y, 1e-6);
        // The flame goes into the text render type with vanilla's flame particle texture.
        assertSame(flame, buffer.buffers.get(RenderType.text(ResourceLocation.withDefaultNamespace("textures/particle/flame.png"))));
        local.tickCount = 10;
        // At tick 10 the height has pulsed down to 0.225.
        assertEquals(0.225f, (flame = flame(Items.TORCH, ItemDisplayContext.GROUND)).vertices.get(1).y - flame.vertices.get(0).y, 1e-6);
        // All sparkler flame UVs fall within the first 1/16 of the texture width, unlike a
        // torch's.
        assertTrue(flame(SPARKLER, ItemDisplayContext.GROUND).vertices.stream().allMatch(v -> v.u <= 1 / 16F));
        local.setPos(0.5, 61, 0.5);
        // Back inside the water column, the sparkler draws no flame buffer.
        assertNull(flame(SPARKLER, ItemDisplayContext.GROUND));
    }

    @Test
    void blockModelsAreDrawnCentredWithShadedAndUnshadedQuadsApart() {
        PoseStack pose = new PoseStack();
        HeldItemRenderUtils.renderBlockModel(Blocks.STONE.defaultBlockState(), pose, buffer, 0);
        HeldItemRenderUtils.renderBlockModel(Blocks.TORCH.defaultBlockState(), pose, buffer, 0);
        HeldItemRenderUtils.renderBlockModelAsItem(new ItemStack(Items.TORCH), Blocks.TORCH.defaultBlockState(), pose, buffer, 0, false);
        // A stone cube's corners all sit at ±0.5, so the model is drawn centred on the origin.
        assertTrue(drawn(RenderType.create("entity_solid_cull")).stream().allMatch(v -> Math.abs(v.x) == 0.5 && Math.abs(v.y) == 0.5));
        // Stone's six faces give 24 vertices; the torch's quads land in separate buffers, so
        // shaded and unshaded quads are kept apart.
        assertEquals(List.of(24, 0, 4, 4), buffer.buffers.values().stream().map(b -> b.vertices.size()).toList());
        HeldItemRenderUtils.applyFirstPersonHandTransform(pose, new ItemInHandRenderer(minecraft.getItemRenderer()), HumanoidArm.LEFT, 0, 0);
        // For the left arm with no swing or equip progress, the hand transform shifts x to −0.56.
        assertEquals(-0.56f, pose.last().pose().m30(), 1e-6);
    }
}
