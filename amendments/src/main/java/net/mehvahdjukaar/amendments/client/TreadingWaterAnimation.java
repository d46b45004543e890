/*
 * Holds per-entity animation state for treading water upright and bends a humanoid model's arms
 * and legs to match. Each entity's state is ticked once per game tick, saving the previous values
 * first. At render time it interpolates between the previous and current values with partialTicks.
 * The result is blended over the model's existing rotations, so it only has effect if applied
 * after the normal pose is set.
 */
package net.mehvahdjukaar.amendments.client;

import java.util.Map;
import java.util.WeakHashMap;

import net.mehvahdjukaar.amendments.configs.ClientConfigs;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.player.Input;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public class TreadingWaterAnimation {
    private float amount;       // lerped 0.0: standing, 1.0: swimming
    private float prevAmount;

    private float effort; // swim-stroke intensity - 0.0: idle, 1.0: paddling
    private float prevEffort;

    private float phase; // running phase for cyclic motions
    private float prevPhase;

    private float treading;     // lerped 0.0: sinking, 1.0: not sinking

    @Nullable
    private Vec3 lastPos;

    private static final Map<LivingEntity, TreadingWaterAnimation> ANIMATIONS = new WeakHashMap<>();

    // each living entity has its own, kept while the entity is
    public static TreadingWaterAnimation get(LivingEntity entity) {
        return ANIMATIONS.computeIfAbsent(entity, e -> new TreadingWaterAnimation());
    }

    public void tick(LivingEntity entity) {
        // Copying the previous values before any update lets the render lerp span exactly one
        // tick.
        this.prevAmount = this.amount;
        this.prevEffort = this.effort;
        this.prevPhase = this.phase;

        float target = isSwimmingUpright(entity) ? 0.1f : -0.1f;
        // Steps of 0.1 mean a full blend in or out takes 10 ticks.
        this.amount = Mth.clamp(this.amount + target, 0.0f, 1.0f);

        // On the first tick there is no earlier position, so motion reads as zero.
        Vec3 delta = this.lastPos == null ? Vec3.ZERO : entity.position().subtract(this.lastPos);
        this.lastPos = entity.position();

        // local players paddle when pressing a movement/jump input, other entities
        // are judged by how much they're really moving
        float wantedEffort;
        if (entity instanceof LocalPlayer player) {
            Input input = player.input;
            boolean paddling = input.jumping || input.shiftKeyDown
                    || input.forwardImpulse != 0 || input.leftImpulse != 0;
            wantedEffort = paddling ? 1.0f : 0;
        } else {
            double passiveSinkSpeed = 0.03;
            double sinkExcess = Math.max(0, Math.abs(delta.y) - passiveSinkSpeed);
            // Vertical speed under 0.03 per tick is ignored as passive sinking; for example,
            // falling at 0.1 with no horizontal motion gives 0.07 × 12 = 0.84.
            wantedEffort = Mth.clamp((float) Math.sqrt(delta.horizontalDistanceSqr() + sinkExcess * sinkExcess) * 12, 0.0f, 1.0f);
        }
        // Each tick closes 20% of the gap, smoothing on/off input into a ramp.
        this.effort += (wantedEffort - this.effort) * 0.2f;

        // keep the phase running (swim rate never fully stops) so the stroke resumes cleanly when movement starts
        boolean sinking = delta.y < -0.015;
        float treadingTarget = sinking ? 0 : 1.0f;
        // This eases toward 0 while dropping faster than 0.015 per tick and toward 1 otherwise,
        // closing 10% of the gap per tick.
        treading += (treadingTarget - treading) * 0.1f;
        // The phase advances at least 0.08 per tick and at most 0.28 at full effort.
        phase += 0.08f + 0.2f * effort;
    }

    // 0.0: standing, 1.0: swimming
    public float getAmount(float partialTicks) {
        return Mth.lerp(partialTicks, this.prevAmount, this.amount);
    }

    private static boolean isSwimmingUpright(LivingEntity entity) {
        return entity.isInWater()
                && !entity.onGround()
                && !entity.isPassenger()
                && !entity.isVisuallySwimming()
                && !entity.isFallFlying()
                && entity.getFluidHeight(FluidTags.WATER) > entity.getBbHeight() * 0.5;
    }

    public void apply(HumanoidModel<?> model, LivingEntity entity, @Nullable HumanoidArm attackArm, float partialTicks) {
        float swimAmount = getAmount(partialTicks);
        float effort = Mth.lerp(partialTicks, this.prevEffort, this.effort);
        float phase = Mth.lerp(partialTicks, this.prevPhase, this.phase);

        // Arms are left to the item-use pose while an item is in use.
        if (!entity.isUsingItem()) {
            // Multiplying the two means arms only stroke when the entity is both upright in water
            // and paddling.
            float armAmount = swimAmount * effort;
            // stronger effort widens the arm strokes
            float wave = 0.2f + 0.8f * effort;
            // The pitch stays near -0.7 rad; its swing grows from ±0.04 when idle to ±0.2 at full
            // effort.
            float pitch = -0.7f + 0.2f * wave * Mth.cos(phase);
            float armSweep = 0.3f - 0.4f * wave * Mth.sin(phase);

            // An arm is skipped when it holds a non-plain pose or is the attacking arm.
            if (isArmFree(model.rightArmPose) && attackArm != HumanoidArm.RIGHT) {
                lerpRotation(model.rightArm, armAmount, pitch, armSweep, 0.55f);
            }
            if (isArmFree(model.leftArmPose) && attackArm != HumanoidArm.LEFT) {
                lerpRotation(model.leftArm, armAmount, pitch, -armSweep, -0.55f);
            }
        }

        // Legs kick at 1.5 times the arm rate, and the right and left legs take opposite signs
        // below.
        float kick = (0.1f * treading + 0.5f * effort) * Mth.sin(phase * 1.5f);
        // Forward motion tilts the legs more, scaled by walk speed capped at 1; moving backward
        // gives a negative tilt.
        float legTilt = -0.1f * treading + getForwardness(entity) * Math.min(entity.walkAnimation.speed(partialTicks), 1) * 0.5f;
        float splay = ClientConfigs.SURFACE_SWIM_LEG_SPLAY.get() ? 0.1F : 0F;
        lerpRotation(model.rightLeg, swimAmount, legTilt + kick, splay * 0.05f, splay);
        lerpRotation(model.leftLeg, swimAmount, legTilt - kick, -splay * 0.05f, -splay);
    }

    // how much of the entity's horizontal movement heads forward (1.0) or backward (-1.0) - judged from motion
    private static float getForwardness(LivingEntity entity) {
        double dx = entity.getX() - entity.xo;
        double dz = entity.getZ() - entity.zo;
        double horizontalDist = Math.sqrt(dx * dx + dz * dz);
        // Near-zero motion would make the division blow up, so it returns 0.
        if (horizontalDist < 1.0E-4) return 0;

        float yaw = entity.yBodyRot * Mth.DEG_TO_RAD;
        // This is the unit motion projected onto the body's facing; at yaw 0, moving straight
        // toward +z gives 1.
        return (float) ((dz * Mth.cos(yaw) - dx * Mth.sin(yaw)) / horizontalDist);
    }

    private static boolean isArmFree(HumanoidModel.ArmPose pose) {
        return pose == HumanoidModel.ArmPose.EMPTY || pose == HumanoidModel.ArmPose.ITEM;
    }

    private static void lerpRotation(ModelPart part, float amount, float xRot, float yRot, float zRot) {
        // An amount of 0 keeps the existing rotation and 1 replaces it entirely.
        part.xRot = Mth.lerp(amount, part.xRot, xRot);
        part.yRot = Mth.lerp(amount, part.yRot, yRot);
        part.zRot = Mth.lerp(amount, part.zRot, zRot);
    }
}
