package net.mehvahdjukaar.amendments.common.entity;

import org.joml.Matrix4f;

// an entity whose renderer applies this transformation before drawing it
public interface IVisualTransformationProvider {

    Matrix4f amendments$getVisualTransformation(float partialTicks);
}
