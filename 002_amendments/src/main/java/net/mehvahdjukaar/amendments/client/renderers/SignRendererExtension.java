package net.mehvahdjukaar.amendments.client.renderers;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.world.phys.Vec3;

/**
 * Pixel consistent signs draw their board with the block model at full scale: 16x8 pixels, two thick, its top flush
 * with the block's on standing signs and 4 to 12 pixels up on wall signs.
 */
public class SignRendererExtension {
    // centred on the standing board, just in front of its face
    public static final Vec3 TEXT_OFFSET = new Vec3(0.0, 0.0, 0.0675);

    // a wall sign's renderer origin sits one pixel below its board's centre
    public static void translateWall(PoseStack poseStack) {
        poseStack.translate(0.0F, 0.0625F, 0.0F);
    }
}
