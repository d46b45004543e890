// Stand-in for Minecraft's ResourceManager.
package net.minecraft.server.packs.resources;
import java.io.*;
import net.minecraft.resources.*;
public interface ResourceManager { InputStream open(ResourceLocation location) throws IOException; }
