package net.mehvahdjukaar.amendments.client.renderers;

import com.mojang.blaze3d.vertex.*;

import net.minecraft.world.phys.*;

// pixel consistent boards are block models at full scale: 16x8 pixels, 2 thick, flush with the block's top when standing
public class SignRendererExtension {
    // centred on the standing board, just in front of its face
    public static final Vec3 TEXT_OFFSET = new Vec3(0.0, 0.0, 0.0675);

    // a wall sign's renderer origin sits one pixel below its board's centre
    public static void translateWall(PoseStack poseStack) {
        poseStack.translate(0.0F, 0.0625F, 0.0F);
    }
}
