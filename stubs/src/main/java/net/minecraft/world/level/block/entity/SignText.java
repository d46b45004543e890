// Stand-in for Minecraft's SignText.
package net.minecraft.world.level.block.entity;
import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
public record SignText(Component[] messages, DyeColor color, boolean hasGlowingText) {
    public SignText() { this(new Component[]{Component.empty(), Component.empty(), Component.empty(), Component.empty()}, DyeColor.BLACK, false); }
    public SignText setMessage(int line, Component text) {
        Component[] changed = messages.clone();
        changed[line] = text;
        return new SignText(changed, color, hasGlowingText);
    }
    public SignText setColor(DyeColor color) { return new SignText(messages, color, hasGlowingText); }
    public SignText setHasGlowingText(boolean glowing) { return new SignText(messages, color, glowing); }
    public Component getMessage(int line) { return messages[line]; }
    public DyeColor getColor() { return color; }
    /**
     * Ignores the player, unlike Minecraft, which checks filtered or unfiltered lines according to
     * the player's text filtering.
     */
    public boolean hasMessage(Player player) { return Arrays.stream(messages).anyMatch(m -> !m.getString().isEmpty()); }
}
