// Stand-in for Minecraft's NativeImage.
package com.mojang.blaze3d.platform;
import java.awt.image.*;
import java.io.*;
import javax.imageio.*;
public final class NativeImage implements AutoCloseable {
    final BufferedImage image;
    private NativeImage(BufferedImage image) { this.image = image; }
    public static NativeImage read(InputStream stream) throws IOException {
        BufferedImage image = ImageIO.read(stream);
        if (image == null) throw new IOException("not an image");
        return new NativeImage(image);
    }
    public int getWidth() { return image.getWidth(); }
    public int getHeight() { return image.getHeight(); }
    public int getPixelRGBA(int x, int y) { int argb = image.getRGB(x, y); return argb & 0xFF00FF00 | argb >> 16 & 0xFF | (argb & 0xFF) << 16; }
    /**
     * Does nothing here; Minecraft's NativeImage frees its native pixel memory on close.
     */
    public void close() {}
}
