/*
 * Gathers class_1321 mobs near a player's old position that pass method_6171 with the player, fail
 * method_60715 and pass canFollowOwner, then acts on them. Within one level, each such pet for
 * which method_60714 is true gets method_60713. Across levels, each pet is moved with method_5731
 * into the player's new level at the player's current position. Callers must pass the position and
 * level from before the move, since the search box is built around oldPos in the given level.
 */
package net.mehvahdjukaar.amendments.common;

import java.util.List;

import net.mehvahdjukaar.amendments.configs.CommonConfigs;
import net.mehvahdjukaar.amendments.mixins.MobAccessor;
import net.mehvahdjukaar.amendments.reg.ModTags;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1321;
import net.minecraft.class_1350;
import net.minecraft.class_1657;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5454;

public class FollowingPets {

    public static void makePetsFollowSameLevel(class_3222 player, class_243 oldPos) {
        List<class_1321> pets = findPetsAround(player, player.method_51469(), oldPos);

        for (var p : pets) {
            if (p.method_60714()) {
                p.method_60713();
            }
        }
    }

    public static void makePetsFollowDiffLevel(class_3222 player, class_3218 oldLevel, class_243 oldPos,
                                               class_1297 oldVehicle) {
        var newLevel = player.method_51469();
        var pets = findPetsAround(player, oldLevel, oldPos);
        for (var p : pets) {
            // The old vehicle is excluded even when it passes the pet filter, and method_61113
            // must accept both levels before the pet is moved.
            if (p != oldVehicle && p.method_61113(oldLevel, newLevel)) {
                // The pet is placed at the player's current position with class_243.field_1353 and
                // keeps its own two rotation values from method_36454 and method_36455.
                var newPet = p.method_5731(new class_5454(newLevel, player.method_19538(),
                        class_243.field_1353, p.method_36454(), p.method_36455(), class_5454.field_52245));
                // The pattern check skips method_60713 when method_5731 returns null or an entity
                // that is not a class_1321.
                if (newPet instanceof class_1321 tamable) {
                    tamable.method_60713();
                }
            }
        }
    }

    /**
     * True only when the config flag is on, the entity is a class_3222, and its method_5668 result
     * is a class_1309 but not a class_1657.
     */
    public static boolean keepsMountOnPearl(class_1297 entity) {
        return CommonConfigs.PETS_FOLLOW_TELEPORTS.get() && entity instanceof class_3222 ply &&
                ply.method_5668() instanceof class_1309 livingRoot && !(livingRoot instanceof class_1657);
    }


    private static List<class_1321> findPetsAround(class_3222 ply, class_3218 level, class_243 pos) {
        // The search box comes from class_238.method_30048 with sizes 24, 12 and 24 around pos.
        return level.method_8390(class_1321.class, class_238.method_30048(pos, 24.0, 12.0, 24.0),
                d -> d.method_6171(ply) && !d.method_60715() && canFollowOwner(d));
    }

    /**
     * Entity types tagged PETS_FOLLOW_TELEPORTS_WHITELIST pass at once; otherwise the mob passes
     * only if an entry in its goal selector, read through MobAccessor, wraps a class_1350.
     */
    private static boolean canFollowOwner(class_1321 tamable) {
        if (tamable.method_5864().method_20210(ModTags.PETS_FOLLOW_TELEPORTS_WHITELIST)) return true;
        var selector = ((MobAccessor) tamable).amendments$getGoalSelector();
        for (var g : selector.method_35115()) {
            if (g.method_19058() instanceof class_1350) {
                return true;
            }
        }
        return false;
    }
}
