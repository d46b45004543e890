// Stand-in for NeoForge's ModConfig.
package net.neoforged.fml.config;
import java.util.*;
import net.neoforged.neoforge.common.*;
public record ModConfig(Type type, ModConfigSpec spec, String modId) {
    public String getFileName() { return modId + "-" + type.name().toLowerCase(Locale.ROOT) + ".toml"; }
    /**
     * Lacks SERVER, unlike NeoForge's enum.
     */
    public enum Type { COMMON, CLIENT }
}
