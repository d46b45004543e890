package net.mehvahdjukaar.amendments;

import net.mehvahdjukaar.amendments.client.HotbarSelectionAnimation;
import net.mehvahdjukaar.amendments.client.renderers.SparklerRendererExtension;
import net.mehvahdjukaar.amendments.client.renderers.TorchRendererExtension;
import net.mehvahdjukaar.amendments.configs.ClientConfigs;
import net.minecraft.client.gui.components.WidgetSprites;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManagerReloadListener;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.BaseTorchBlock;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.RegisterClientReloadListenersEvent;

@Mod(value = Amendments.MOD_ID, dist = Dist.CLIENT)
public class AmendmentsClient {
    public static final WidgetSprites BUTTON_SPRITES = new WidgetSprites(
            ResourceLocation.fromNamespaceAndPath(Amendments.MOD_ID, "trade_button"),
            ResourceLocation.fromNamespaceAndPath(Amendments.MOD_ID, "trade_button_disabled"),
            ResourceLocation.fromNamespaceAndPath(Amendments.MOD_ID, "trade_button_highlighted"));

    public AmendmentsClient(IEventBus modBus, ModContainer container) {
        container.registerConfig(ModConfig.Type.CLIENT, ClientConfigs.SPEC);
        modBus.addListener(RegisterClientReloadListenersEvent.class, event -> event.registerReloadListener(
                (ResourceManagerReloadListener) HotbarSelectionAnimation::checkSelectionLayer));
        modBus.addListener(FMLClientSetupEvent.class, event -> registerHeldFlames());
    }

    // sparklers get their spark, every other torch its flame
    private static void registerHeldFlames() {
        for (Item item : BuiltInRegistries.ITEM) {
            if (SparklerRendererExtension.isSparkler(item)) {
                TorchRendererExtension.register(item, new SparklerRendererExtension(item));
            } else if (item instanceof BlockItem blockItem && blockItem.getBlock() instanceof BaseTorchBlock) {
                TorchRendererExtension.register(item, new TorchRendererExtension(item));
            }
        }
    }
}
