/*
 * Builds the duckedudle's part tree on a 64 by 64 texture and animates it each frame. The
 * constructor fetches parts from that tree by name. method_2819 and setupShoulderAnim both reset
 * the parts, then call applyPose, and renderOnShoulder draws whatever pose was last set.
 */
package com.evvalix.duckedudlemod.client.model;

import com.evvalix.duckedudlemod.DuckedudleMod;
import com.evvalix.duckedudlemod.entity.DuckedudleEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5597;
import net.minecraft.class_5601;
import net.minecraft.class_5603;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_630;

@Environment(EnvType.CLIENT)
public final class DuckedudleModel extends class_5597<DuckedudleEntity> {
    public static final class_5601 LAYER = new class_5601(DuckedudleMod.id("duckedudle"), "main");

    private final class_630 root;
    private final class_630 body;
    private final class_630 leftWing;
    private final class_630 rightWing;
    private final class_630 leftFoot;
    private final class_630 rightFoot;
    private final class_630 tail;

    /**
     * Names must match createBodyLayer. Beak and eyes are not fetched because they are children of
     * body and move with it.
     */
    public DuckedudleModel(class_630 root) {
        this.root = root;
        this.body = root.method_32086("body");
        this.leftWing = root.method_32086("left_wing");
        this.rightWing = root.method_32086("right_wing");
        this.leftFoot = root.method_32086("left_foot");
        this.rightFoot = root.method_32086("right_foot");
        this.tail = root.method_32086("tail");
    }

    public static class_5607 createBodyLayer() {
        class_5609 mesh = new class_5609();
        class_5610 root = mesh.method_32111();

        // An 8-unit cube centred on its pivot at y 16. Beak and eyes are attached here rather than
        // to root so they follow the body's bob.
        class_5610 body = root.method_32117(
                "body",
                class_5606.method_32108().method_32101(0, 0).method_32097(-4.0F, -4.0F, -4.0F, 8.0F, 8.0F, 8.0F),
                class_5603.method_32090(0.0F, 16.0F, 0.0F));

        body.method_32117(
                "beak",
                class_5606.method_32108().method_32101(32, 0).method_32097(-2.0F, -1.0F, -3.0F, 4.0F, 2.0F, 3.0F),
                class_5603.method_32090(0.0F, 0.5F, -4.0F));

        body.method_32117(
                "left_eye",
                class_5606.method_32108().method_32101(48, 0).method_32097(-0.5F, -1.0F, -0.25F, 1.0F, 2.0F, 0.5F),
                class_5603.method_32090(2.0F, -1.0F, -4.25F));

        body.method_32117(
                "right_eye",
                class_5606.method_32108().method_32101(48, 0).method_32097(-0.5F, -1.0F, -0.25F, 1.0F, 2.0F, 0.5F),
                class_5603.method_32090(-2.0F, -1.0F, -4.25F));

        root.method_32117(
                "left_wing",
                class_5606.method_32108().method_32101(0, 32).method_32097(0.0F, -2.5F, -3.0F, 2.0F, 5.0F, 6.0F),
                class_5603.method_32090(4.0F, 15.5F, 0.0F));
        root.method_32117(
                "right_wing",
                class_5606.method_32108().method_32101(16, 32).method_32097(-2.0F, -2.5F, -3.0F, 2.0F, 5.0F, 6.0F),
                class_5603.method_32090(-4.0F, 15.5F, 0.0F));

        root.method_32117(
                "left_foot",
                class_5606.method_32108().method_32101(32, 8).method_32097(-1.0F, 0.0F, -2.0F, 2.0F, 2.0F, 3.0F),
                class_5603.method_32090(2.0F, 20.0F, 0.0F));
        root.method_32117(
                "right_foot",
                class_5606.method_32108().method_32101(32, 8).method_32097(-1.0F, 0.0F, -2.0F, 2.0F, 2.0F, 3.0F),
                class_5603.method_32090(-2.0F, 20.0F, 0.0F));

        root.method_32117(
                "tail",
                class_5606.method_32108().method_32101(32, 32).method_32097(-2.0F, -1.0F, 0.0F, 4.0F, 2.0F, 4.0F),
                class_5603.method_32091(0.0F, 16.5F, 3.5F, 0.35F, 0.0F, 0.0F));

        return class_5607.method_32110(mesh, 64, 64);
    }

    @Override
    public class_630 method_32008() {
        return root;
    }

    @Override
    public void method_2819(DuckedudleEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        resetParts();

        boolean onGround = entity.method_24828();
        applyPose(onGround, limbSwing, limbSwingAmount, ageInTicks);
    }

    /**
     * Passes onGround false and zero limb values. On a shoulder the wings therefore use the air
     * spread, the tail and body sway, and step is 0, so the feet stay still.
     */
    public void setupShoulderAnim(float ageInTicks, float netHeadYaw, float headPitch) {
        resetParts();

        applyPose(false, 0.0F, 0.0F, ageInTicks);
    }

    /**
     * applyPose adds to tail.field_3654 and body.field_3656 with +=, so it relies on this pass
     * over every part to restore their base values first. Otherwise the offsets would build up
     * frame after frame.
     */
    private void resetParts() {
        root.method_32088().forEach(class_630::method_41923);
    }

    private void applyPose(boolean onGround, float limbSwing, float limbSwingAmount, float ageInTicks) {
        // The age multiplier is 0.35 on the ground and 1.8 in the air, about five times faster.
        // With wingBeat at 1, the left wing gets -0.12 - 0.05 = -0.17 on the ground and -0.65 -
        // 0.45 = -1.10 in the air. The right wing always gets the negated value.
        float wingBeat = class_3532.method_15374(ageInTicks * (onGround ? 0.35F : 1.8F));
        float wingSpread = onGround ? 0.12F : 0.65F;
        float wingMotion = onGround ? 0.05F : 0.45F;

        leftWing.field_3674 = -wingSpread - wingBeat * wingMotion;
        rightWing.field_3674 = wingSpread + wingBeat * wingMotion;

        // The feet get equal and opposite values, and a limbSwingAmount of 0 gives step 0 whatever
        // limbSwing is.
        float step = class_3532.method_15362(limbSwing * 0.6662F) * 1.2F * limbSwingAmount;
        leftFoot.field_3654 = step;
        rightFoot.field_3654 = -step;

        // Both sway terms are 0 on the ground; in the air they are scaled by 0.08 for the tail and
        // 0.15 for the body.
        tail.field_3654 += onGround ? 0.0F : class_3532.method_15374(ageInTicks * 0.25F) * 0.08F;
        float bob = onGround ? 0.0F : class_3532.method_15374(ageInTicks * 0.3F) * 0.15F;
        body.field_3656 += bob;
    }

    /**
     * Sets no pose itself, so it draws the pose left by the last setupShoulderAnim or method_2819
     * call.
     */
    public void renderOnShoulder(class_4587 poseStack, class_4588 vertexConsumer, int packedLight, int packedOverlay, int color) {
        this.method_2828(poseStack, vertexConsumer, packedLight, packedOverlay, color);
    }
}
