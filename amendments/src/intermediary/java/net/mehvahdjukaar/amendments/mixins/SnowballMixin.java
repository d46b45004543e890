/*
 * Mixin into class_1680 that layers extra behaviour onto class_3857. Each instance owns a trail
 * emitter and a tumbling animation built by ProjectileStats. The overridden method_5773 calls
 * super, then removes the entity when method_5809 holds and field_9236 is false; when field_9236
 * is true, it drives both effects behind ClientConfigs flags. The tumbling rotation is exposed as
 * a Matrix4f through IVisualTransformationProvider. Entity hits add freeze ticks from
 * SNOWBALL_FREEZE, and event id 3 in method_5711 spawns eight extra particles.
 */
package net.mehvahdjukaar.amendments.mixins;

import net.mehvahdjukaar.amendments.client.TumblingAnimation;
import net.mehvahdjukaar.amendments.common.ProjectileStats;
import net.mehvahdjukaar.amendments.common.entity.IVisualTransformationProvider;
import net.mehvahdjukaar.amendments.configs.ClientConfigs;
import net.mehvahdjukaar.amendments.configs.CommonConfigs;
import net.mehvahdjukaar.moonlight.api.entity.ParticleTrailEmitter;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1680;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_3857;
import net.minecraft.class_3966;

import org.joml.Matrix4f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1680.class)
public abstract class SnowballMixin extends class_3857 implements IVisualTransformationProvider {

    /**
     * One emitter per instance, ticked only when field_9236 is true and EXTRA_PARTICLES is on.
     */
    @Unique
    private final ParticleTrailEmitter amendments$trailEmitter = ProjectileStats.makeSnowballTrailEmitter();

    /**
     * Advanced each tick when PROJECTILE_TUMBLE is on, and sampled with partial ticks in the
     * visual transformation.
     */
    @Unique
    private final TumblingAnimation amendments$tumblingAnimation = ProjectileStats.makeFasterTumbler();

    public SnowballMixin(class_1299<? extends class_3857> entityType, class_1937 level) {
        super(entityType, level);
    }

    @Override
    public Matrix4f amendments$getVisualTransformation(float partialTicks) {
        // A fresh matrix each call, holding only the current interpolated rotation.
        return new Matrix4f().rotate(amendments$tumblingAnimation.getRotation(partialTicks));
    }

    @Override
    public void method_5773() {
        // super runs first, so the normal tick completes before these extra steps.
        super.method_5773();
        // Applies only when field_9236 is false: method_36975 is called, then method_31472.
        if (this.method_5809() && !this.method_37908().field_9236) {
            this.method_36975();
            this.method_31472();
        }

        if (this.method_37908().field_9236) {
            if (ClientConfigs.EXTRA_PARTICLES.get()) {
                amendments$trailEmitter.tick(this, (worldPosition, velocityVec) -> {
                    // Emits nothing while method_5799 is true.
                    if (this.method_5799()) return;
                    // Continues only when method_43057 returns at least 0.85.
                    if (this.field_5974.method_43057() < 0.85) return;

                    // Each velocity component is a method_43059 sample scaled by 0.015, e.g. a
                    // sample of 1.0 gives 0.015.
                    double gx = this.field_5974.method_43059() * 0.015;
                    double gy = this.field_5974.method_43059() * 0.015;
                    double gz = this.field_5974.method_43059() * 0.015;
                    // Position jitter per axis comes from method_43385(0.0, 0.2), and y gets a
                    // further 0.1 in the spawn call below.
                    double px = this.field_5974.method_43385(0.0, 0.2);
                    double py = this.field_5974.method_43385(0.0, 0.2);
                    double pz = this.field_5974.method_43385(0.0, 0.2);
                    this.method_37908().method_8406(class_2398.field_28013, worldPosition.field_1352 + px,
                            worldPosition.field_1351 + py + 0.1, worldPosition.field_1350 + pz, gx, gy, gz);
                });
            }
            if (ClientConfigs.PROJECTILE_TUMBLE.get()) {
                // Uses the entity's own random source field_5974.
                amendments$tumblingAnimation.tick(field_5974);
            }
        }
    }

    @Inject(method = "method_7454", at = @At("HEAD"))
    protected void amendments$addFreezing(class_3966 result, CallbackInfo ci) {
        // A value of 0 or less disables freezing in the check below.
        int freeze = CommonConfigs.SNOWBALL_FREEZE.get();

        class_1297 entity = result.method_17782();
        // Skipped for entities where method_5809 is true or method_32316 is false.
        if (freeze > 0 && !entity.method_5809() && entity.method_32316()) {
            int currentFreeze = entity.method_32312();
            // Clamped to method_32315: with current 100, freeze 40 and a cap of 130, the result is
            // min(130, 140) = 130.
            entity.method_32317(Math.min(entity.method_32315(), currentFreeze + freeze));
        }
    }

    //we also provide snowflake particles always visible
    @Inject(method = "method_5711", at = @At("HEAD"))
    protected void amendments$addParticles(byte id, CallbackInfo ci) {
        // Runs at HEAD only for event id 3, so the original handling still runs afterwards.
        if (id == 3 && ClientConfigs.EXTRA_PARTICLES.get()) {
            // Eight iterations, i going from 8 down to 1.
            for (int i = 8; i > 0; i--) {
                double x = this.method_23322(1.0D);
                double y = this.method_23319();
                double z = this.method_23325(1.0D);
                double vx = this.field_5974.method_43059() * 0.035D;
                // Vertical speed is scaled by 0.015 × 0.02 = 0.0003, far below the 0.035 used
                // horizontally.
                double vy = this.field_5974.method_43059() * 0.015D * 0.02D;
                double vz = this.field_5974.method_43059() * 0.035D;
                this.method_37908().method_8406(class_2398.field_28013, x, y, z, vx, vy, vz);
            }
        }
    }

}
