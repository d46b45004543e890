package net.mehvahdjukaar.amendments.common;

import net.mehvahdjukaar.amendments.client.TumblingAnimation;
import net.mehvahdjukaar.moonlight.api.entity.ParticleTrailEmitter;

public class ProjectileStats {
    // blocks flown between two tries at a trail particle
    private static final double SNOWBALL_TRAIL_SPACING = 0.3;
    // radians per tick
    private static final float FAST_TUMBLE_SPEED = 0.6f;

    public static ParticleTrailEmitter makeSnowballTrialEmitter() {
        return new ParticleTrailEmitter(SNOWBALL_TRAIL_SPACING);
    }

    public static TumblingAnimation makeFasterTumbler() {
        return new TumblingAnimation(FAST_TUMBLE_SPEED);
    }
}
