// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;
import java.util.*;
import net.minecraft.tags.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.*;
public abstract class LivingEntity extends Entity {
    protected boolean jumping;
    public float yBodyRot;
    public boolean swinging;
    public InteractionHand swingingArm = InteractionHand.MAIN_HAND;
    public final WalkAnimationState walkAnimation = new WalkAnimationState();
    final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); }
    public void setJumping(boolean jumping) { this.jumping = jumping; }
    public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
    public ItemStack getItemInHand(InteractionHand hand) { return getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND); }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { setItemSlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack); }
    public HumanoidArm getMainArm() { return HumanoidArm.RIGHT; }
    public void swing(InteractionHand hand) { swinging = true; swingingArm = hand; }
    /**
     * Fixed at false, unlike Minecraft, which reports whether an item is being used.
     */
    public boolean isUsingItem() { return false; }
    public boolean isFallFlying() { return false; }
    public boolean onClimbable() { return !isSpectator() && level().getBlockState(blockPosition()).is(BlockTags.CLIMBABLE); }
    public void tick() { super.tick(); aiStep(); }
    public void aiStep() {
        double waterHeight = getFluidHeight(FluidTags.WATER);
        if (jumping && isAffectedByFluids() && isInWater() && waterHeight > 0 && (!onGround() || waterHeight > getFluidJumpThreshold())) jumpInLiquid(FluidTags.WATER);
        else if (jumping && onGround()) jumpFromGround();
        travel(Vec3.ZERO);
    }
    public double getFluidJumpThreshold() { return getEyeHeight() < 0.4 ? 0.0 : 0.4; }
    protected void jumpFromGround() { setDeltaMovement(getDeltaMovement().x, 0.42, getDeltaMovement().z); }
    protected void jumpInLiquid(TagKey<Fluid> fluid) { setDeltaMovement(getDeltaMovement().add(0, 0.04, 0)); }
    /**
     * Moves by the current motion, then scales it by 0.8 and subtracts 0.005 in any medium, while
     * Minecraft applies input, friction and gravity per medium and resolves collisions.
     */
    public void travel(Vec3 travelVector) {
        double startY = getY();
        Vec3 motion = getDeltaMovement();
        setPos(getX() + motion.x, getY() + motion.y, getZ() + motion.z);
        setDeltaMovement(motion = motion.scale(0.8).add(0, -0.005, 0));
        if (isInWater() && horizontalCollision && isFree(motion.x, motion.y + 0.6 - getY() + startY, motion.z)) setDeltaMovement(motion.x, 0.3, motion.z);
    }
}
