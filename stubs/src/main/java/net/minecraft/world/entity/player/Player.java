// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;
import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
/**
 * Main arm stays right here, while Minecraft's Player reads the arm from the player's settings.
 */
public class Player extends LivingEntity {
    final Inventory inventory = new Inventory(this);
    final Abilities abilities = new Abilities();
    public Player(Level level) { super(EntityType.PLAYER, level); }
    public Inventory getInventory() { return inventory; }
    public Abilities getAbilities() { return abilities; }
    public boolean isAffectedByFluids() { return !abilities.flying; }
    public ItemStack getItemBySlot(EquipmentSlot slot) { return slot == EquipmentSlot.MAINHAND ? inventory.getSelected() : slot == EquipmentSlot.OFFHAND ? inventory.offhand.get(0) : super.getItemBySlot(slot); }
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        if (slot == EquipmentSlot.MAINHAND) inventory.items.set(inventory.selected, stack);
        else if (slot == EquipmentSlot.OFFHAND) inventory.offhand.set(0, stack);
        else super.setItemSlot(slot, stack);
    }
    public void travel(Vec3 travelVector) {
        double look = -Mth.sin(getXRot() * Mth.DEG_TO_RAD);
        if (isSwimming() && !isPassenger() && (look <= 0.0 || this.jumping || !level().getBlockState(BlockPos.containing(getX(), getY() + 0.9, getZ())).getFluidState().isEmpty())) {
            setDeltaMovement(getDeltaMovement().add(0.0, (look - getDeltaMovement().y) * (look < -0.2 ? 0.085 : 0.06), 0.0));
        }
        super.travel(travelVector);
    }
}
