// Stand-in for Minecraft's ThrowableItemProjectile.
package net.minecraft.world.entity.projectile;
import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
public abstract class ThrowableItemProjectile extends Entity {
    Entity owner;
    public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, Level level) { super(type, level); }
    protected abstract Item getDefaultItem();
    /**
     * Always a fresh stack of the default item, while Minecraft returns the stack stored on the
     * projectile.
     */
    public ItemStack getItem() { return new ItemStack(getDefaultItem()); }
    public Entity getOwner() { return owner; }
    public void setOwner(Entity owner) { this.owner = owner; }
    public void tick() {
        super.tick();
        Vec3 motion = getDeltaMovement(), next = position().add(motion);
        BlockState block = level().getBlockState(BlockPos.containing(next.x, next.y, next.z));
        HitResult hit = level().getEntitiesOfClass(Entity.class, getBoundingBox().expandTowards(motion), e -> e != this && e != owner).stream().findFirst()
                .<HitResult>map(EntityHitResult::new).orElse(block.isAir() || !block.getFluidState().isEmpty() ? null : new HitResult(next));
        if (hit != null) onHit(hit);
        setPos(next.x, next.y, next.z);
        setDeltaMovement(motion.scale(isInWater() ? 0.8 : 0.99).add(0, -0.03, 0));
    }
    protected void onHit(HitResult result) { if (result instanceof EntityHitResult entityHit) onHitEntity(entityHit); }
    protected void onHitEntity(EntityHitResult result) {}
}
