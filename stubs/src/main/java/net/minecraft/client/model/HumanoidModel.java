// Stand-in for Minecraft's HumanoidModel.
package net.minecraft.client.model;
import net.minecraft.client.model.geom.*;
import net.minecraft.world.entity.*;
public class HumanoidModel<T extends LivingEntity> {
    public final ModelPart rightArm = new ModelPart(), leftArm = new ModelPart(), rightLeg = new ModelPart(), leftLeg = new ModelPart();
    public ArmPose leftArmPose = ArmPose.EMPTY, rightArmPose = ArmPose.EMPTY;
    public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // This only zeroes the limb rotations and ignores every angle argument; Minecraft's model
        // works out walking and swinging poses from them.
        for (ModelPart part : new ModelPart[]{rightArm, leftArm, rightLeg, leftLeg}) part.xRot = part.yRot = part.zRot = 0;
    }
    public enum ArmPose { EMPTY, ITEM }
}
