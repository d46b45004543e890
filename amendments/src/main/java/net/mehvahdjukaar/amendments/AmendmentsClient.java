/*
 * Client-only entry point that registers the client config and two mod-bus listeners. One makes
 * HotbarSelectionAnimation re-check its selection layer on every resource reload. The other runs
 * at client setup, once the item registry is filled, and gives each torch block item a held flame
 * renderer, with sparklers getting their own renderer. All later flame drawing looks up what is
 * registered here.
 */
package net.mehvahdjukaar.amendments;

import net.mehvahdjukaar.amendments.client.*;
import net.mehvahdjukaar.amendments.client.renderers.*;
import net.mehvahdjukaar.amendments.configs.*;
import net.minecraft.client.gui.components.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.packs.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.config.*;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.neoforge.client.event.*;

@Mod(value = Amendments.MOD_ID, dist = Dist.CLIENT)
public class AmendmentsClient {
    /**
     * Sprite order follows WidgetSprites: normal, disabled, then highlighted.
     */
    public static final WidgetSprites BUTTON_SPRITES = new WidgetSprites(
            ResourceLocation.fromNamespaceAndPath(Amendments.MOD_ID, "trade_button"),
            ResourceLocation.fromNamespaceAndPath(Amendments.MOD_ID, "trade_button_disabled"),
            ResourceLocation.fromNamespaceAndPath(Amendments.MOD_ID, "trade_button_highlighted"));

    public AmendmentsClient(IEventBus modBus, ModContainer container) {
        container.registerConfig(ModConfig.Type.CLIENT, ClientConfigs.SPEC);
        // The cast binds the method reference as a ResourceManagerReloadListener, so it runs with
        // the resource manager on each reload.
        modBus.addListener(RegisterClientReloadListenersEvent.class, event -> event.registerReloadListener(
                (ResourceManagerReloadListener) HotbarSelectionAnimation::checkSelectionLayer));
        modBus.addListener(FMLClientSetupEvent.class, event -> registerHeldFlames());
    }

    // sparklers get their spark, every other torch its flame
    private static void registerHeldFlames() {
        for (Item item : BuiltInRegistries.ITEM) {
            // Sparklers are checked first, so an item that is both a sparkler and a torch block
            // item gets the sparkler renderer.
            if (SparklerRendererExtension.isSparkler(item)) {
                TorchRendererExtension.register(item, new SparklerRendererExtension(item));
            } else if (item instanceof BlockItem blockItem && blockItem.getBlock() instanceof BaseTorchBlock) {
                TorchRendererExtension.register(item, new TorchRendererExtension(item));
            }
        }
    }
}
