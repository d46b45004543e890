// Stand-in for the moonlight helper package's ParticleTrailEmitter.
package net.mehvahdjukaar.moonlight.api.entity;
import java.util.function.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;
public class ParticleTrailEmitter {
    final double spacing;
    double sinceLast;
    public ParticleTrailEmitter(double spacing) { this.spacing = spacing; }
    public void tick(Entity entity, BiConsumer<Vec3, Vec3> emitter) {
        Vec3 from = new Vec3(entity.xo, entity.yo, entity.zo);
        Vec3 path = entity.position().subtract(from);
        double length = path.length();
        double at = spacing - sinceLast;
        for (; at <= length; at += spacing) emitter.accept(from.add(path.scale(at / length)), entity.getDeltaMovement());
        sinceLast = length - (at - spacing);
    }
}
