// Stand-in for Minecraft's ClientLevel.
package net.minecraft.client.multiplayer;
import java.util.*;
import net.minecraft.core.particles.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
public class ClientLevel extends Level {
    public final List<Particle> particles = new ArrayList<>();
    public ClientLevel() { super(true); }
    @Override
    public void addParticle(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        // Only the type and the position are recorded; the speeds are dropped and no particle is
        // spawned, unlike Minecraft's ClientLevel.
        particles.add(new Particle(particle, new Vec3(x, y, z)));
    }
    public record Particle(ParticleOptions type, Vec3 pos) {}
}
