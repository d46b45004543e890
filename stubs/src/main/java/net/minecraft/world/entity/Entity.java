// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.sounds.*;
import net.minecraft.tags.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.level.portal.*;
import net.minecraft.world.phys.*;
public abstract class Entity {
    final EntityType<?> type;
    Level level;
    protected final RandomSource random = RandomSource.create();
    public double xo, yo, zo;
    Vec3 position = Vec3.ZERO, deltaMovement = Vec3.ZERO;
    float yRot, xRot;
    public int tickCount;
    public boolean horizontalCollision;
    boolean removed, swimming, sprinting;
    int remainingFireTicks, ticksFrozen;
    Component customName;
    Entity vehicle;
    final List<Entity> passengers = new ArrayList<>();
    protected Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }
    public EntityType<?> getType() { return type; }
    public Level level() { return level; }
    public RandomSource getRandom() { return random; }
    public Vec3 position() { return position; }
    public double getX() { return position.x; }
    public double getY() { return position.y; }
    public double getZ() { return position.z; }
    public double getEyeY() { return getY() + getEyeHeight(); }
    public BlockPos blockPosition() { return BlockPos.containing(getX(), getY(), getZ()); }
    public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }
    public void moveTo(double x, double y, double z, float yRot, float xRot) { setPos(xo = x, yo = y, zo = z); this.yRot = yRot; this.xRot = xRot; }
    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void setDeltaMovement(Vec3 motion) { deltaMovement = motion; }
    public void setDeltaMovement(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }
    public float getYRot() { return yRot; }
    public float getXRot() { return xRot; }
    public void setXRot(float xRot) { this.xRot = xRot; }
    public float getBbWidth() { return type.width; }
    public float getBbHeight() { return type.height; }
    public float getEyeHeight() { return type.eyeHeight; }
    public AABB getBoundingBox() { return AABB.ofSize(position.add(0, getBbHeight() / 2, 0), getBbWidth(), getBbHeight(), getBbWidth()); }
    public double distanceToSqr(Entity other) { return position.distanceToSqr(other.position); }
    /**
     * Always false here, unlike Minecraft, where movement sets the ground flag from collisions.
     */
    public boolean onGround() { return false; }
    public void tick() { baseTick(); }
    /**
     * Only stores the old position, counts the tick and updates swimming, while Minecraft's
     * baseTick also updates fluid state and burns down fire ticks.
     */
    public void baseTick() { xo = getX(); yo = getY(); zo = getZ(); tickCount++; updateSwimming(); }
    public boolean isAffectedByFluids() { return true; }
    /**
     * Recomputed from the blocks in the box on each call, unlike Minecraft, which reads heights
     * cached during the tick's fluid update.
     */
    public double getFluidHeight(TagKey<Fluid> fluid) {
        AABB box = getBoundingBox().inflate(-0.001, -0.001, -0.001);
        return BlockPos.betweenClosedStream(box).mapToDouble(pos -> {
            FluidState state = level.getFluidState(pos);
            return state.is(fluid) ? Math.max(0, pos.getY() + state.getHeight(level, pos) - box.minY) : 0;
        }).max().orElse(0);
    }
    public boolean isInWater() { return getFluidHeight(FluidTags.WATER) > 0; }
    public boolean isUnderWater() {
        BlockPos eyes = BlockPos.containing(getX(), getEyeY(), getZ());
        FluidState fluid = level.getFluidState(eyes);
        return fluid.is(FluidTags.WATER) && getEyeY() < eyes.getY() + fluid.getHeight(level, eyes);
    }
    /**
     * Free only when every block in the moved box is air, so a torch or tall grass blocks it,
     * while Minecraft tests collision shapes and liquids.
     */
    public boolean isFree(double x, double y, double z) { return BlockPos.betweenClosedStream(getBoundingBox().move(x, y, z)).allMatch(pos -> level.getBlockState(pos).isAir()); }
    public void updateSwimming() {
        if (isSwimming()) setSwimming(isSprinting() && isInWater() && !isPassenger());
        else setSwimming(isSprinting() && isUnderWater() && !isPassenger() && level.getFluidState(blockPosition()).is(FluidTags.WATER));
    }
    public boolean isSwimming() { return swimming; }
    public void setSwimming(boolean swimming) { this.swimming = swimming; }
    public boolean isVisuallySwimming() { return isSwimming(); }
    public boolean isSprinting() { return sprinting; }
    public void setSprinting(boolean sprinting) { this.sprinting = sprinting; }
    public boolean isShiftKeyDown() { return false; }
    public boolean isSpectator() { return false; }
    public boolean isControlledByLocalInstance() { return !level.isClientSide; }
    public boolean isOnFire() { return remainingFireTicks > 0; }
    public void setRemainingFireTicks(int ticks) { remainingFireTicks = ticks; }
    public void playEntityOnFireExtinguishedSound() { level.playSound(null, getX(), getY(), getZ(), SoundEvents.GENERIC_EXTINGUISH_FIRE, SoundSource.NEUTRAL, 0.7F, 1.6F); }
    public boolean canFreeze() { return true; }
    public int getTicksFrozen() { return ticksFrozen; }
    public void setTicksFrozen(int ticks) { ticksFrozen = ticks; }
    public int getTicksRequiredToFreeze() { return 140; }
    public double getRandomX(double scale) { return getX() + getBbWidth() * (2.0 * random.nextDouble() - 1.0) * scale; }
    public double getRandomY() { return getY() + getBbHeight() * random.nextDouble(); }
    public double getRandomZ(double scale) { return getZ() + getBbWidth() * (2.0 * random.nextDouble() - 1.0) * scale; }
    public void handleEntityEvent(byte id) {}
    public boolean hasCustomName() { return customName != null; }
    public void setCustomName(Component name) { customName = name; }
    public ItemEntity spawnAtLocation(ItemStack stack) {
        ItemEntity item = new ItemEntity(level, getX(), getY(), getZ(), stack.copy());
        level.addFreshEntity(item);
        return item;
    }
    public void discard() { removed = true; level.entities.remove(this); }
    public boolean isRemoved() { return removed; }
    /**
     * Always rides and returns true, unlike Minecraft, which refuses some vehicles and riders.
     */
    public boolean startRiding(Entity vehicle) { stopRiding(); this.vehicle = vehicle; return vehicle.passengers.add(this); }
    public void stopRiding() { if (vehicle != null) vehicle.passengers.remove(this); vehicle = null; }
    public void ejectPassengers() { List.copyOf(passengers).forEach(Entity::stopRiding); }
    public void unRide() { ejectPassengers(); stopRiding(); }
    public Entity getVehicle() { return vehicle; }
    public boolean isPassenger() { return vehicle != null; }
    public Entity getRootVehicle() { return vehicle == null ? this : vehicle.getRootVehicle(); }
    public boolean canChangeDimensions(Level from, Level to) { return !removed; }
    protected void setLevel(Level level) { this.level.entities.remove(this); this.level = level; level.addFreshEntity(this); }
    public Entity changeDimension(DimensionTransition transition) {
        List<Entity> riders = List.copyOf(passengers);
        ejectPassengers();
        riders.forEach(rider -> rider.changeDimension(transition));
        if (transition.newLevel() != level) setLevel(transition.newLevel());
        moveTo(transition.pos().x, transition.pos().y, transition.pos().z, transition.yRot(), transition.xRot());
        setDeltaMovement(transition.speed());
        riders.forEach(rider -> rider.startRiding(this));
        transition.postDimensionTransition().onTransition(this);
        return this;
    }
}
