// Stand-in for Minecraft's Mob.
package net.minecraft.world.entity;
import java.util.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
public class Mob extends LivingEntity {
    protected final GoalSelector goalSelector = new GoalSelector();
    final float[] dropChances = new float[EquipmentSlot.values().length];
    boolean persistenceRequired;
    public Mob(EntityType<? extends Mob> type, Level level) { super(type, level); Arrays.fill(dropChances, 0.085F); }
    protected float getEquipmentDropChance(EquipmentSlot slot) { return dropChances[slot.ordinal()]; }
    public void setItemSlotAndDropWhenKilled(EquipmentSlot slot, ItemStack stack) {
        setItemSlot(slot, stack);
        dropChances[slot.ordinal()] = 2.0F;
        this.persistenceRequired = true;
    }
    public boolean isPersistenceRequired() { return persistenceRequired; }
    public boolean requiresCustomPersistence() { return isPassenger(); }
    /**
     * Only discards beyond 128 blocks, while Minecraft also despawns at random past 32 blocks
     * after idle time.
     */
    public void checkDespawn() {
        if (!isPersistenceRequired() && !requiresCustomPersistence()) {
            Player player = level().getNearestPlayer(this, -1.0);
            if (player != null && player.distanceToSqr(this) > 128 * 128) discard();
        }
    }
}
