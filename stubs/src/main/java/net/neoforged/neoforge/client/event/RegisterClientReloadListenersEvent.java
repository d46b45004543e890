// Stand-in for NeoForge's RegisterClientReloadListenersEvent.
package net.neoforged.neoforge.client.event;
import java.util.*;
import net.minecraft.server.packs.resources.*;
import net.neoforged.bus.api.*;
public class RegisterClientReloadListenersEvent extends Event {
    public final List<ResourceManagerReloadListener> listeners = new ArrayList<>();
    /**
     * Listeners are only collected, not added to a resource manager as in NeoForge.
     */
    public void registerReloadListener(ResourceManagerReloadListener listener) { listeners.add(listener); }
}
