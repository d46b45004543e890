/*
 * Makes the hotbar selection highlight slide between slots instead of jumping. The second
 * blitSprite call in renderItemHotbar is wrapped and stored as a Runnable in a local shared
 * between the two handlers. If the selection draws on the background, it runs at once, before the
 * items. Otherwise the tail handler runs it after them.
 */
package net.mehvahdjukaar.amendments.mixins;

import com.llamalad7.mixinextras.injector.wrapoperation.*;
import com.llamalad7.mixinextras.sugar.*;
import com.llamalad7.mixinextras.sugar.ref.*;

import net.mehvahdjukaar.amendments.client.*;
import net.mehvahdjukaar.amendments.configs.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.resources.*;

import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.*;

@Mixin(Gui.class)
public abstract class GuiMixin {

    // the selection slides to the selected slot, under the items or, with a clear centre, over them
    @WrapOperation(method = "renderItemHotbar", at = @At(value = "INVOKE", ordinal = 1,
            target = "Lnet/minecraft/client/gui/GuiGraphics;blitSprite"))
    private void amendments$slideSelection(GuiGraphics graphics, ResourceLocation sprite, int x, int y, int width, int height, Operation<Void> original,
                                           @Local(argsOnly = true) DeltaTracker deltaTracker, @Share("selection") LocalRef<Runnable> selection) {
        // selected is the integer slot, and the animation returns a fractional slot easing toward
        // it.
        int selected = Minecraft.getInstance().player.getInventory().selected;
        float slot = HotbarSelectionAnimation.getHotbarSlotAnimation(selected, ClientConfigs.HOTBAR_SLOT_ANIMATION_SPEED.get(), deltaTracker.getRealtimeDeltaTicks());
        // Slots are 20 pixels apart, so the shift is the slot difference times 20. Example:
        // selected 3, animated 2.5, draws 10 pixels left.
        selection.set(() -> original.call(graphics, sprite, x + Math.round((slot - selected) * 20), y, width, height));
        if (HotbarSelectionAnimation.isSelectionOnBackground()) selection.get().run();
    }

    @Inject(method = "renderItemHotbar", at = @At("TAIL"))
    private void amendments$drawSelectionOverItems(GuiGraphics graphics, DeltaTracker deltaTracker, CallbackInfo ci, @Share("selection") LocalRef<Runnable> selection) {
        // Null when the wrapped draw was not reached. The background check keeps the highlight
        // from being drawn twice.
        if (selection.get() != null && !HotbarSelectionAnimation.isSelectionOnBackground()) selection.get().run();
    }
}
