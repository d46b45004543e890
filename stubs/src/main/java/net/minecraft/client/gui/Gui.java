// Stand-in for Minecraft's Gui.
package net.minecraft.client.gui;
import net.minecraft.client.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.player.*;
public class Gui {
    static final ResourceLocation HOTBAR_SPRITE = ResourceLocation.withDefaultNamespace("hud/hotbar"), HOTBAR_SELECTION_SPRITE = ResourceLocation.withDefaultNamespace("hud/hotbar_selection");
    final Minecraft minecraft;
    public Gui(Minecraft minecraft) { this.minecraft = minecraft; }
    public void render(GuiGraphics guiGraphics, DeltaTracker deltaTracker) { renderItemHotbar(guiGraphics, deltaTracker); }
    private void renderItemHotbar(GuiGraphics guiGraphics, DeltaTracker deltaTracker) {
        Inventory inventory = minecraft.player.getInventory();
        // The screen size is fixed here, centre 160 and bottom 240, where Minecraft's Gui takes
        // both from the scaled window size.
        int center = 160, bottom = 240;
        guiGraphics.blitSprite(HOTBAR_SPRITE, center - 91, bottom - 22, 182, 22);
        guiGraphics.blitSprite(HOTBAR_SELECTION_SPRITE, center - 91 - 1 + inventory.selected * 20, bottom - 22 - 1, 24, 23);
        for (int slot = 0; slot < 9; slot++) guiGraphics.renderItem(inventory.items.get(slot), center - 90 + slot * 20 + 2, bottom - 16 - 3);
    }
}
