// Stand-in for Minecraft's ServerGamePacketListenerImpl.
package net.minecraft.server.network;
import java.util.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
public class ServerGamePacketListenerImpl {
    public ServerPlayer player;
    public ServerGamePacketListenerImpl(ServerPlayer player) { this.player = player; }
    /**
     * The relative set is ignored and the player is moved at once; Minecraft sends a teleport
     * packet instead.
     */
    public void teleport(double x, double y, double z, float yaw, float pitch, Set<RelativeMovement> relativeSet) { player.moveTo(x, y, z, yaw, pitch); }
}
