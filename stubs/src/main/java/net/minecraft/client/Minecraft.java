// Stand-in for Minecraft's client.
package net.minecraft.client;
import java.io.*;
import java.util.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.block.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.server.packs.resources.*;
public class Minecraft {
    static final Minecraft INSTANCE = new Minecraft();
    public LocalPlayer player;
    public ClientLevel level;
    public final GameRenderer gameRenderer = new GameRenderer();
    public final Gui gui = new Gui(this);
    public final List<ResourceManagerReloadListener> reloadListeners = new ArrayList<>();
    final DeltaTracker timer = new DeltaTracker();
    final TextureManager textureManager = new TextureManager();
    final BlockRenderDispatcher blockRenderer = new BlockRenderDispatcher();
    final ItemRenderer itemRenderer = new ItemRenderer();
    /**
     * Reads straight from the system classpath under assets/ and throws FileNotFoundException for
     * a missing file, while Minecraft's manager layers resource packs.
     */
    final ResourceManager resourceManager = location -> {
        InputStream stream = ClassLoader.getSystemResourceAsStream("assets/" + location.getNamespace() + "/" + location.getPath());
        if (stream == null) throw new FileNotFoundException(location.toString());
        return stream;
    };
    public static Minecraft getInstance() { return INSTANCE; }
    public DeltaTracker getTimer() { return timer; }
    public TextureManager getTextureManager() { return textureManager; }
    public BlockRenderDispatcher getBlockRenderer() { return blockRenderer; }
    public ItemRenderer getItemRenderer() { return itemRenderer; }
    /**
     * Runs each listener at once on the calling thread, while Minecraft reloads asynchronously.
     */
    public void reloadResourcePacks() { reloadListeners.forEach(listener -> listener.onResourceManagerReload(resourceManager)); }
}
