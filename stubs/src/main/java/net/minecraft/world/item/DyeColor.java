// Stand-in for Minecraft's DyeColor.
package net.minecraft.world.item;
public enum DyeColor {
    WHITE(0xFFFFFF), RED(0xFF0000), BLUE(0x0000FF), BLACK(0);
    private final int textColor;
    DyeColor(int textColor) { this.textColor = textColor; }
    public int getTextColor() { return textColor; }
}
