/*
 * Eases a single shared hotbar highlight position toward the selected slot and reports where to
 * draw it. It also samples the vanilla selection sprite once per resource load to learn whether
 * that sprite's centre is opaque. Both values are static, so every caller sees the same state, and
 * the animation starts on its first call.
 */
package net.mehvahdjukaar.amendments.client;

import com.mojang.blaze3d.platform.NativeImage;

import java.io.InputStream;

import net.mehvahdjukaar.amendments.configs.ClientConfigs;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;

public class HotbarSelectionAnimation {
    private static boolean selectionOnBackground = false;
    private static float hotbarSlotAnimation = -1;

    public static boolean isSelectionOnBackground() {
        return selectionOnBackground;
    }

    public static void checkSelectionLayer(ResourceManager manager) {
        ResourceLocation path = ResourceLocation.withDefaultNamespace("textures/gui/sprites/hud/hotbar_selection.png");
        try (InputStream stream = manager.open(path);
             NativeImage image = NativeImage.read(stream)) {
            int middle = image.getPixelRGBA(image.getWidth() / 2, image.getHeight() / 2);
            // The top byte of the packed pixel is alpha, so any non-transparent centre pixel
            // counts as opaque.
            selectionOnBackground = middle >>> 24 != 0;
        } catch (Exception e) {
            // A missing or unreadable sprite falls back to false.
            selectionOnBackground = false;
        }
    }

    // returns actual render position. working only when selection is a 0-8 integer
    public static float getHotbarSlotAnimation(int selected, double speed, float elapsedTicks) {
        boolean wrap = ClientConfigs.HOTBAR_SLOT_ANIMATION_WRAP.get();
        // A negative value marks the animation as not started, so the first call jumps straight to
        // the selected slot.
        if (hotbarSlotAnimation < 0) {
            hotbarSlotAnimation = selected;
            return selected;
        }
        float distance = selected - hotbarSlotAnimation;
        // With wrap on, this takes the shortest way round the 9-slot ring: at 8 with slot 0
        // selected, distance -8 becomes -8 - 9·round(-0.889) = 1.
        if (wrap) distance -= 9 * Math.round(distance / 9f);
        // The exponential factor stays the same for a given total time, however it is split into
        // frames; with speed 0.5 and 1 tick it covers about 39% of the gap.
        hotbarSlotAnimation += distance * (float) (1 - Math.exp(-speed * elapsedTicks));
        if (wrap) {
            // The double modulo keeps negatives in range, for example -0.5 becomes 8.5.
            hotbarSlotAnimation = (hotbarSlotAnimation % 9f + 9f) % 9f;
        } else {
            hotbarSlotAnimation = Math.clamp(hotbarSlotAnimation, 0f, 8f);
        }

        // snap
        float remaining = selected - hotbarSlotAnimation;
        if (wrap) remaining -= 9 * Math.round(remaining / 9f);
        if (Math.abs(remaining) < 0.01f) {
            hotbarSlotAnimation = selected;
        }
        return hotbarSlotAnimation;
    }
}
