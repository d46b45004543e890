// Stand-in for NeoForge's Capabilities.
package net.neoforged.neoforge.capabilities;
import net.neoforged.neoforge.items.*;
public final class Capabilities {
    /**
     * Only the item capability is declared here, unlike NeoForge's fuller set.
     */
    public static final class ItemHandler { public static final ItemCapability<IItemHandler, Void> ITEM = new ItemCapability<>(); }
}
