// Stand-in for Minecraft's TamableAnimal.
package net.minecraft.world.entity;
import net.minecraft.core.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
public class TamableAnimal extends Mob {
    LivingEntity owner;
    boolean orderedToSit;
    public TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) { super(type, level); }
    TamableAnimal followsOwner() { goalSelector.addGoal(6, new FollowOwnerGoal()); return this; }
    public void tame(Player player) { owner = player; }
    public boolean isOwnedBy(LivingEntity entity) { return entity == owner; }
    public void setOrderedToSit(boolean orderedToSit) { this.orderedToSit = orderedToSit; }
    public boolean unableToMoveToOwner() { return orderedToSit || isPassenger() || owner != null && owner.isSpectator(); }
    public boolean shouldTryTeleportToOwner() { return owner != null && distanceToSqr(owner) >= 144.0; }
    /**
     * Takes the first sampled spot at the owner's height with no ground check, while Minecraft
     * tries up to ten spots and needs a safe one.
     */
    public void tryToTeleportToOwner() {
        if (owner == null) return;
        BlockPos pos = owner.blockPosition();
        int x, z;
        do {
            x = random.nextIntBetweenInclusive(-3, 3);
            z = random.nextIntBetweenInclusive(-3, 3);
        } while (Math.abs(x) < 2 && Math.abs(z) < 2);
        moveTo(pos.getX() + x + 0.5, pos.getY(), pos.getZ() + z + 0.5, getYRot(), getXRot());
    }
}
