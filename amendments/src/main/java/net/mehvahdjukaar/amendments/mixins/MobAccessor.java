/*
 * Gives mod code Mob's goal selector field and its equipment drop chance method through a Mixin
 * accessor and invoker.
 */
package net.mehvahdjukaar.amendments.mixins;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.*;

import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.gen.*;

@Mixin(Mob.class)
public interface MobAccessor {

    @Accessor("goalSelector")
    GoalSelector amendments$getGoalSelector();

    @Invoker("getEquipmentDropChance")
    float amendments$getEquipmentDropChance(EquipmentSlot slot);
}
