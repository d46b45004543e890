// Stand-in for Minecraft's Button.
package net.minecraft.client.gui.components;
import java.util.function.*;
import net.minecraft.client.gui.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
public class Button {
    protected static final CreateNarration DEFAULT_NARRATION = Supplier::get;
    static final WidgetSprites SPRITES = new WidgetSprites(ResourceLocation.withDefaultNamespace("widget/button"),
            ResourceLocation.withDefaultNamespace("widget/button_disabled"), ResourceLocation.withDefaultNamespace("widget/button_highlighted"));
    public boolean active = true;
    protected boolean isHovered;
    final int x, y, width, height;
    /**
     * The message, the press handler and the narration are dropped, so no press is ever handled,
     * unlike Minecraft's Button, which keeps all three.
     */
    protected Button(int x, int y, int width, int height, Component message, OnPress onPress, CreateNarration createNarration) { this.x = x; this.y = y; this.width = width; this.height = height; }
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        isHovered = mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
        renderWidget(guiGraphics, mouseX, mouseY, partialTick);
    }
    protected void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) { guiGraphics.blitSprite(SPRITES.get(active, isHoveredOrFocused()), x, y, width, height); }
    public boolean isHoveredOrFocused() { return isHovered; }
    public int getX() { return x; }
    public int getY() { return y; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public interface OnPress { void onPress(Button button); }
    public interface CreateNarration { Component createNarrationMessage(Supplier<Component> message); }
}
