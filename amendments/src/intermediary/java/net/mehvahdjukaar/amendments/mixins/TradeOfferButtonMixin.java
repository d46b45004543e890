/*
 * Mixin into nested class_492$class_493 that overrides method_48579. When TRADE_BUTTONS is
 * enabled, it draws a sprite from AmendmentsClient.BUTTON_SPRITES; otherwise it defers to the
 * superclass.
 */
package net.mehvahdjukaar.amendments.mixins;

import net.mehvahdjukaar.amendments.AmendmentsClient;
import net.mehvahdjukaar.amendments.configs.ClientConfigs;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(targets = "net/minecraft/class_492$class_493")
public abstract class TradeOfferButtonMixin extends class_4185 {

    /**
     * Extending class_4185 needs this matching super constructor call to compile.
     */
    protected TradeOfferButtonMixin(int x, int y, int width, int height, class_2561 message, class_4185.class_4241 onPress, class_4185.class_7841 createNarration) {
        super(x, y, width, height, message, onPress, createNarration);
    }

    @Override
    protected void method_48579(class_332 graphics, int mouseX, int mouseY, float partialTicks) {
        // With the config off, the inherited rendering is used unchanged.
        if (!ClientConfigs.TRADE_BUTTONS.get()) {
            super.method_48579(graphics, mouseX, mouseY, partialTicks);
            return;
        }
        // The sprite is chosen from field_22763 and method_25367, then drawn at the widget's x, y,
        // width and height.
        graphics.method_52706(AmendmentsClient.BUTTON_SPRITES.method_52729(this.field_22763, this.method_25367()),
                this.method_46426(), this.method_46427(), this.method_25368(), this.method_25364());
    }
}
