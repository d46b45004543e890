package net.mehvahdjukaar.amendments.client;

import net.minecraft.util.*;

import org.joml.Quaternionf;
import org.joml.Vector3f;

// a spin about an axis that wanders each tick, so a thrown item tumbles instead of turning like a wheel
public class TumblingAnimation {
    private final float speed;
    private final Vector3f axis = new Vector3f(1, 0, 0);
    private final Quaternionf rotation = new Quaternionf();
    private final Quaternionf prevRotation = new Quaternionf();

    public TumblingAnimation(float speed) {
        this.speed = speed;
    }

    public void tick(RandomSource random) {
        this.prevRotation.set(this.rotation);
        this.axis.add((random.nextFloat() - 0.5f) * 0.4f, (random.nextFloat() - 0.5f) * 0.4f, (random.nextFloat() - 0.5f) * 0.4f).normalize();
        this.rotation.premul(new Quaternionf().rotateAxis(this.speed, this.axis));
    }

    public Quaternionf getRotation(float partialTicks) {
        return new Quaternionf(this.prevRotation).slerp(this.rotation, partialTicks);
    }
}
