// Stand-in for Minecraft's DyeColor.
package net.minecraft.world.item;
/**
 * Only two of sixteen colors.
 */
public enum DyeColor {
    RED(0xFF0000), BLACK(0);
    final int textColor;
    DyeColor(int textColor) { this.textColor = textColor; }
    public int getTextColor() { return textColor; }
}
