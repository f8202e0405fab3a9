/*
 * Draws a saddle texture over a player's body and both arms when the stack in the
 * class_1304.field_6174 slot is DuckedudleMod.DUCKEDUDLE_SADDLE. Two model instances are built
 * once from two different model-set parts. On each frame, the one matching the player's skin model
 * type is chosen, the parent model's pose is copied onto it, its part visibility is reset, and it
 * is rendered with TEXTURE.
 */
package com.evvalix.duckedudlemod.client.render;

import com.evvalix.duckedudlemod.DuckedudleMod;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1304;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5599;
import net.minecraft.class_5602;
import net.minecraft.class_591;
import net.minecraft.class_742;
import net.minecraft.class_8136;
import net.minecraft.class_8685;

@Environment(EnvType.CLIENT)
public final class DuckedudleSaddleLayer
        extends class_3887<class_742, class_591<class_742>> {
    private static final class_2960 TEXTURE =
            DuckedudleMod.id("textures/models/armor/duckedudle_saddle.png");

    /**
     * Built from separate model-set parts, field_27580 for wide and field_27583 for slim.
     * method_4199 chooses between them for each player.
     */
    private final class_8136<class_742> wideModel;
    private final class_8136<class_742> slimModel;

    public DuckedudleSaddleLayer(class_3883<class_742, class_591<class_742>> renderer,
                                 class_5599 modelSet) {
        super(renderer);
        this.wideModel = new class_8136<>(modelSet.method_32072(class_5602.field_27580));
        this.slimModel = new class_8136<>(modelSet.method_32072(class_5602.field_27583));
    }

    @Override
    public void method_4199(class_4587 poseStack, class_4597 buffer, int packedLight,
                            class_742 player, float limbSwing, float limbSwingAmount,
                            float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
        // Any other item in that slot returns before a model is posed or any buffer is requested.
        if (!player.method_6118(class_1304.field_6174).method_31574(DuckedudleMod.DUCKEDUDLE_SADDLE)) {
            return;
        }

        // A skin model type equal to class_8685.class_7920.field_41122 selects slimModel. Every
        // other value uses wideModel.
        var playerModel = player.method_52814().comp_1629() == class_8685.class_7920.field_41122
                ? this.slimModel
                : this.wideModel;

        // Copy the player's pose, then show only the body and both arms
        this.method_17165().method_2818(playerModel);
        // This layer reuses the same model instance for every player it draws. Visibility is
        // therefore reset every frame: method_2805(false) hides all parts before the three
        // assignments turn parts back on, so nothing shown for one player carries over to the
        // next.
        playerModel.method_2805(false);
        playerModel.field_3391.field_3665 = true;
        playerModel.field_27433.field_3665 = true;
        playerModel.field_3401.field_3665 = true;

        class_4588 vc = buffer.getBuffer(
                class_1921.method_23578(TEXTURE));
        playerModel.method_2828(poseStack, vc, packedLight, class_4608.field_21444, -1);
    }
}
