/*
 * Draws a duckedudle model on a player's shoulder whenever that shoulder's stored tag has an "id"
 * equal to the mod's duckedudle id. The render callback calls renderShoulder twice, first with
 * left=true and then with left=false. Each call reads that side's tag, shifts the pose stack
 * sideways and down, and works out anger from the tag. It then picks DuckedudleRenderer's normal
 * or angry texture, poses the model with setupShoulderAnim and draws it. The single model is built
 * once in the constructor from the DuckedudleModel.LAYER part of the model set.
 */
package com.evvalix.duckedudlemod.client.render;

import com.evvalix.duckedudlemod.DuckedudleMod;
import com.evvalix.duckedudlemod.client.model.DuckedudleModel;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5599;
import net.minecraft.class_591;
import net.minecraft.class_742;

@Environment(EnvType.CLIENT)
public final class DuckedudleOnShoulderLayer
        extends class_3887<class_742, class_591<class_742>> {
    /**
     * Kept as a string so it can be compared directly with the tag's "id" string. Any other id
     * leaves the shoulder undrawn.
     */
    private static final String DUCKEDUDLE_ID = DuckedudleMod.id("duckedudle").toString();
    private final DuckedudleModel model;

    public DuckedudleOnShoulderLayer(class_3883<class_742, class_591<class_742>> renderer, class_5599 modelSet) {
        super(renderer);
        this.model = new DuckedudleModel(modelSet.method_32072(DuckedudleModel.LAYER));
    }

    @Override
    public void method_4199(class_4587 poseStack, class_4597 buffer, int packedLight,
                            class_742 player, float limbSwing, float limbSwingAmount,
                            float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
        this.renderShoulder(poseStack, buffer, packedLight, player, ageInTicks, netHeadYaw, headPitch, true);
        this.renderShoulder(poseStack, buffer, packedLight, player, ageInTicks, netHeadYaw, headPitch, false);
    }

    private void renderShoulder(class_4587 poseStack, class_4597 buffer, int packedLight,
                                class_742 player, float ageInTicks, float netHeadYaw, float headPitch,
                                boolean left) {
        class_2487 tag = left ? player.method_7356() : player.method_7308();
        // With the constant on the left of equals, a null id simply fails the check. The early
        // return comes before the push, so no push/pop pair is left unbalanced.
        if (!DUCKEDUDLE_ID.equals(tag.method_10558("id"))) return;

        // Popped at the end so this shoulder's offset does not carry into the other shoulder's
        // call or into later layers.
        poseStack.method_22903();
        // The sign of x picks the side. The drop is 0.2 smaller in size when method_18276 holds.
        poseStack.method_46416(left ? 0.4f : -0.4f, player.method_18276() ? -1.3f : -1.5f, 0f);

        // The absolute AngryUntil tick wins when present. For example, AngryUntil 1200 at world
        // time 1100 is angry, while at time 1200 it is not. Tags without AngryUntil fall back to
        // the Angry boolean that DuckedudleEntity also saves.
        boolean angry = tag.method_10545("AngryUntil")
                ? tag.method_10537("AngryUntil") > player.method_37908().method_8510()
                : tag.method_10577("Angry");

        class_2960 texture = angry ? DuckedudleRenderer.ANGRY_TEXTURE : DuckedudleRenderer.NORMAL_TEXTURE;

        // The render type comes from the model for the chosen texture. setupShoulderAnim has to
        // run before renderOnShoulder so the parts carry this frame's pose.
        class_4588 vc = buffer.getBuffer(this.model.method_23500(texture));
        this.model.setupShoulderAnim(ageInTicks, netHeadYaw, headPitch);
        this.model.renderOnShoulder(poseStack, vc, packedLight, class_4608.field_21444, -1);

        poseStack.method_22909();
    }
}
