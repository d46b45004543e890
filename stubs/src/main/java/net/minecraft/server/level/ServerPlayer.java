// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;
import java.util.*;
import net.minecraft.server.network.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.portal.*;
public class ServerPlayer extends Player {
    public final ServerGamePacketListenerImpl connection = new ServerGamePacketListenerImpl(this);
    boolean isChangingDimension;
    public ServerPlayer(ServerLevel level) { super(level); }
    public ServerLevel serverLevel() { return (ServerLevel) level(); }
    public boolean isChangingDimension() { return isChangingDimension; }
    /**
     * Never runs the transition's post-transition callback, unlike Minecraft's, which calls it
     * once the player has been moved.
     */
    public Entity changeDimension(DimensionTransition transition) {
        if (transition.newLevel() != level()) { isChangingDimension = true; unRide(); setLevel(transition.newLevel()); }
        connection.teleport(transition.pos().x, transition.pos().y, transition.pos().z, transition.yRot(), transition.xRot(), Set.of());
        return this;
    }
}
