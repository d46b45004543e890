// Stand-in for Minecraft's Snowball.
package net.minecraft.world.entity.projectile;
import net.minecraft.core.particles.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
public class Snowball extends ThrowableItemProjectile {
    public Snowball(EntityType<? extends Snowball> type, Level level) { super(type, level); }
    protected Item getDefaultItem() { return Items.SNOWBALL; }
    public void handleEntityEvent(byte id) { for (int i = 0; id == 3 && i < 8; i++) level().addParticle(ParticleTypes.ITEM_SNOWBALL, getX(), getY(), getZ(), 0.0, 0.0, 0.0); }
    protected void onHitEntity(EntityHitResult result) {}
    protected void onHit(HitResult result) {
        super.onHit(result);
        if (!level().isClientSide) discard();
    }
}
