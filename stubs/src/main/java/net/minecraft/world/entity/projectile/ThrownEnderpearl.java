// Stand-in for Minecraft's ThrownEnderpearl.
package net.minecraft.world.entity.projectile;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.portal.*;
import net.minecraft.world.phys.*;
public class ThrownEnderpearl extends ThrowableItemProjectile {
    public ThrownEnderpearl(EntityType<? extends ThrownEnderpearl> type, Level level) { super(type, level); }
    protected Item getDefaultItem() { return Items.ENDER_PEARL; }
    /**
     * Moves the owner with no fall damage, unlike Minecraft's pearl, which hurts the owner on
     * landing.
     */
    protected void onHit(HitResult result) {
        Entity owner = getOwner();
        if (level() instanceof ServerLevel level && owner != null && owner.level() == level) {
            if (owner.isPassenger()) owner.unRide();
            owner.changeDimension(new DimensionTransition(level, position(), owner.getDeltaMovement(), owner.getYRot(), owner.getXRot(), DimensionTransition.DO_NOTHING));
        }
        discard();
    }
}
