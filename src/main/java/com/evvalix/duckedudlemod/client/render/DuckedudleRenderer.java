/*
 * Client renderer for DuckedudleEntity. It builds one DuckedudleModel from the context's LAYER
 * part, picks the texture from the entity's synced anger flag, and halves both the pose scale and
 * the method_55833 value when method_6109 is true.
 */
package com.evvalix.duckedudlemod.client.render;

import com.evvalix.duckedudlemod.DuckedudleMod;
import com.evvalix.duckedudlemod.client.model.DuckedudleModel;
import com.evvalix.duckedudlemod.entity.DuckedudleEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_5617;
import net.minecraft.class_927;

@Environment(EnvType.CLIENT)
public final class DuckedudleRenderer
        extends class_927<DuckedudleEntity, DuckedudleModel> {
    /**
     * Public so DuckedudleOnShoulderLayer draws with the same two textures as this renderer.
     */
    public static final class_2960 NORMAL_TEXTURE =
            DuckedudleMod.id("textures/entity/duckedudle.png");
    public static final class_2960 ANGRY_TEXTURE =
            DuckedudleMod.id("textures/entity/duckedudle_angry.png");

    public DuckedudleRenderer(class_5617.class_5618 context) {
        super(context, new DuckedudleModel(context.method_32167(DuckedudleModel.LAYER)), 0.35f);
    }

    @Override
    public class_2960 method_3931(DuckedudleEntity entity) {
        // isAngry reads the synced data value, so the texture follows anger that the server sets.
        return entity.isAngry() ? ANGRY_TEXTURE : NORMAL_TEXTURE;
    }

    @Override
    protected void method_4042(DuckedudleEntity entity, class_4587 poseStack, float partialTick) {
        // A uniform 0.5 scale, matching the value method_55833 returns, which is also half of
        // 0.35.
        if (entity.method_6109()) {
            poseStack.method_22905(0.5f, 0.5f, 0.5f);
        }
    }

    @Override
    protected float method_55833(DuckedudleEntity entity) {
        // 0.175 is half of the 0.35 also passed to the base constructor.
        return entity.method_6109() ? 0.175f : 0.35f;
    }
}
