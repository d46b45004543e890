// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;
import net.minecraft.resources.*;
public class SoundEvents {
    public static final SoundEvent BUNDLE_INSERT = new SoundEvent(ResourceLocation.withDefaultNamespace("item.bundle.insert"));
    public static final SoundEvent GENERIC_EXTINGUISH_FIRE = new SoundEvent(ResourceLocation.withDefaultNamespace("entity.generic.extinguish_fire"));
}
