// Stand-in for Minecraft's Snowball.
package net.minecraft.world.entity.projectile;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
public class Snowball extends ThrowableItemProjectile {
    public Snowball(EntityType<? extends Snowball> type, Level level) { super(type, level); }
    protected Item getDefaultItem() { return Items.SNOWBALL; }
    public void handleEntityEvent(byte id) { super.handleEntityEvent(id); }
    /**
     * Empty here, while Minecraft's snowball hurts what it hits, dealing 3 damage to blazes.
     */
    protected void onHitEntity(EntityHitResult result) {}
    protected void onHit(HitResult result) { super.onHit(result); if (!level().isClientSide) discard(); }
}
