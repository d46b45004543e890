/*
 * Torch-style held-item rendering for sparkler items: the flame is hidden while the holder is in
 * water and is drawn as a spark sprite instead. The sprite id is built once from the item id in
 * the constructor.
 */
package net.mehvahdjukaar.amendments.client.renderers;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mehvahdjukaar.moonlight.api.util.Utils;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.phys.Vec3;

import org.joml.Quaternionf;

public class SparklerRendererExtension extends TorchRendererExtension {

    /**
     * The spark sits 0.285 units up from the point the flame renderer places it relative to.
     */
    private static final Vec3 SPARK_OFFSET = new Vec3(0.0, 0.285, 0);

    private final ResourceLocation sparkSprite;

    public SparklerRendererExtension(Item torchItem) {
        super(torchItem);
        // For example, ns:foo_sparkler maps to the sprite ns:foo_sparkler_spark_1.
        this.sparkSprite = Utils.getID(torchItem).withSuffix("_spark_1");
    }

    public static boolean isSparkler(Item item) {
        ResourceLocation id = Utils.getID(item);
        // sparkler items from Caverns & Chasms
        return id.getNamespace().equals("caverns_and_chasms") && id.getPath().endsWith("sparkler");
    }

    @Override
    protected boolean hasFlame(LivingEntity entity) {
        return !entity.isInWater();
    }

    @Override
    protected void renderFlame(LivingEntity entity, PoseStack poseStack, MultiBufferSource buffer, Quaternionf billboardRot) {
        // The spark sprite, offset and two size values are passed to the shared billboard flame
        // helper.
        HeldItemRenderUtils.renderParticleSpriteFlame(entity, poseStack, buffer, this.sparkSprite, SPARK_OFFSET, 0.25f, billboardRot, 0.125f);
    }
}
