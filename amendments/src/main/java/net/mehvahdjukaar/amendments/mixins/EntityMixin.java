package net.mehvahdjukaar.amendments.mixins;

import com.llamalad7.mixinextras.injector.*;

import net.mehvahdjukaar.amendments.common.*;
import net.minecraft.world.entity.*;

import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.injection.*;

@Mixin(Entity.class)
public abstract class EntityMixin {

    // a player floating at the surface may start swimming as if under water
    @ModifyExpressionValue(method = "updateSwimming", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/entity/Entity;isUnderWater()Z"))
    private boolean amendments$swimFromTheSurface(boolean original) {
        return original || SurfaceSwimming.canStartSwimming((Entity) (Object) this);
    }
}
