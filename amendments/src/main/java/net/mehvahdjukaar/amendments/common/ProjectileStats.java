package net.mehvahdjukaar.amendments.common;

import net.mehvahdjukaar.amendments.client.*;
import net.mehvahdjukaar.moonlight.api.entity.*;

public class ProjectileStats {

    // a trail particle is tried every 0.3 blocks of flight
    public static ParticleTrailEmitter makeSnowballTrailEmitter() {
        return new ParticleTrailEmitter(0.3);
    }

    // 0.6 radians a tick
    public static TumblingAnimation makeFasterTumbler() {
        return new TumblingAnimation(0.6f);
    }
}
