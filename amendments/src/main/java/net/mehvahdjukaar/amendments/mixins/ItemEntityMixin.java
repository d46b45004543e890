package net.mehvahdjukaar.amendments.mixins;

import com.llamalad7.mixinextras.injector.wrapoperation.*;

import net.mehvahdjukaar.amendments.common.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.injection.*;

@Mixin(ItemEntity.class)
public abstract class ItemEntityMixin {

    // a held container takes what it can first; the inventory gets the rest, and the pickup counts either way
    @WrapOperation(method = "playerTouch", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/entity/player/Inventory;add"))
    private boolean amendments$pickUpIntoHeldContainer(Inventory inventory, ItemStack stack, Operation<Boolean> original) {
        boolean absorbed = HeldContainerPickup.absorb(inventory.player, stack);
        return original.call(inventory, stack) || absorbed;
    }
}
