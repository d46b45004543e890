// Stand-in for NeoForge's loader: constructs the @Mod classes, reads their configs and posts the client events.
package net.neoforged.fml.loading;
import com.google.gson.*;
import java.io.*;
import java.lang.reflect.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import net.minecraft.client.*;
import net.minecraft.world.item.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.config.*;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.neoforge.client.event.*;
import org.objectweb.asm.*;
import org.objectweb.asm.tree.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
public final class ModLoader {
    public static final Map<String, ModContainer> CONTAINERS = new LinkedHashMap<>();
    public static final List<Object> MODS = new ArrayList<>();
    public static void main(String[] args) throws Exception {
        load(Dist.CLIENT);
        System.out.println("Mixins applied:");
        appliedMixins().forEach((mixin, targets) -> System.out.println("  " + mixin + " -> " + targets));
        System.out.println("Mods constructed: " + MODS.stream().map(mod -> mod.getClass().getName()).toList());
        CONTAINERS.values().forEach(container -> container.configs.forEach(config -> System.out.println("Config config/" + config.getFileName() + ": "
                + config.spec().getValues().stream().map(value -> value.path + " = " + value.get()).toList())));
    }
    public static synchronized void load(Dist dist) throws Exception {
        if (!MODS.isEmpty()) return;
        Items.AIR.getClass();
        for (URL modsToml : Collections.list(ClassLoader.getSystemResources("META-INF/neoforge.mods.toml"))) {
            // Finds @Mod classes by reading every class file under the folder above each META-INF,
            // not from NeoForge's scan data.
            try (Stream<Path> files = Files.walk(Path.of(modsToml.toURI()).getParent().getParent())) {
                for (Path file : files.filter(p -> p.toString().endsWith(".class")).sorted().toList()) {
                    ClassNode node = new ClassNode();
                    new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE);
                    Class<?> modClass = node.visibleAnnotations == null || node.visibleAnnotations.stream().noneMatch(a -> a.desc.equals("Lnet/neoforged/fml/common/Mod;")) ? null : Class.forName(node.name.replace('/', '.'));
                    if (modClass == null || !List.of(modClass.getAnnotation(Mod.class).dist()).contains(dist)) continue;
                    ModContainer container = CONTAINERS.computeIfAbsent(modClass.getAnnotation(Mod.class).value(), id -> new ModContainer(id, BusBuilder.builder().build()));
                    // Uses the first public constructor and passes the container for every
                    // parameter that is not IEventBus, where NeoForge also supplies Dist.
                    Constructor<?> constructor = modClass.getConstructors()[0];
                    MODS.add(constructor.newInstance(Stream.of(constructor.getParameterTypes()).map(type -> type == IEventBus.class ? container.getEventBus() : container).toArray()));
                }
            }
        }
        loadConfigs();
        if (dist == Dist.CLIENT) {
            for (ModContainer container : CONTAINERS.values()) {
                // Only these two client events are posted, one mod bus after another, with none of
                // NeoForge's registry or common setup events.
                Minecraft.getInstance().reloadListeners.addAll(container.getEventBus().post(new RegisterClientReloadListenersEvent()).listeners);
                container.getEventBus().post(new FMLClientSetupEvent());
            }
            Minecraft.getInstance().reloadResourcePacks();
        }
        MixinEnvironment.getCurrentEnvironment().audit();
        appliedMixins().forEach((mixin, targets) -> {
            if (targets.isEmpty()) throw new IllegalStateException(mixin + " was not applied");
        });
        if (!MixinAgent.ERRORS.isEmpty()) throw new IllegalStateException("a mixin failed to apply", MixinAgent.ERRORS.getFirst());
    }
    public static void loadConfigs() throws IOException {
        for (ModContainer container : CONTAINERS.values()) {
            // A missing file leaves the defaults and nothing is written, unlike NeoForge, which
            // creates the config file.
            for (ModConfig config : container.configs) { Path file = Path.of("config", config.getFileName()); if (Files.exists(file)) config.spec().read(file); }
        }
    }
    public static Map<String, List<String>> appliedMixins() throws IOException {
        Map<String, List<String>> applied = new LinkedHashMap<>();
        for (Config config : MixinAgent.CONFIGS) {
            try (Reader reader = new InputStreamReader(ClassLoader.getSystemResourceAsStream(config.getName()))) {
                JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
                for (JsonElement name : Stream.of("mixins", "client").flatMap(side -> json.getAsJsonArray(side).asList().stream()).toList()) {
                    String mixin = json.get("package").getAsString() + "." + name.getAsString();
                    applied.put(mixin, Mixins.getMixinsForClass(mixin).stream().flatMap(info -> info.getTargetClasses().stream()).toList());
                }
            }
        }
        return applied;
    }
}
