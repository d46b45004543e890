// Stand-in for Minecraft's MerchantScreen.
package net.minecraft.client.gui.screens.inventory;
import net.minecraft.client.gui.components.*;
import net.minecraft.network.chat.*;
public class MerchantScreen {
    public static class TradeOfferButton extends Button {
        /**
         * Takes no offer index, unlike Minecraft's trade button, which keeps the index of the
         * trade it shows.
         */
        public TradeOfferButton(int x, int y, Button.OnPress onPress) { super(x, y, 88, 20, Component.empty(), onPress, DEFAULT_NARRATION); }
    }
}
