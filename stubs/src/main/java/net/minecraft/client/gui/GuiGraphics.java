// Stand-in for Minecraft's GuiGraphics.
package net.minecraft.client.gui;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
public class GuiGraphics {
    /**
     * Each draw call is only recorded in this list, so nothing is drawn, unlike Minecraft's
     * GuiGraphics.
     */
    public final List<Object> drawn = new ArrayList<>();
    public void blitSprite(ResourceLocation sprite, int x, int y, int width, int height) { drawn.add(new Sprite(sprite, x, y, width, height)); }
    public void renderItem(ItemStack stack, int x, int y) { if (!stack.isEmpty()) drawn.add(stack); }
    public record Sprite(ResourceLocation sprite, int x, int y, int width, int height) {}
}
