/*
 * Client setup that binds the mob's model layer and renderers and adds the saddle and shoulder
 * layers to class_1007 renderers. After each client tick it calls method_5728(false) on field_1724
 * while DuckedudleFlightHandler reports a flight crew.
 */
package com.evvalix.duckedudlemod.client;

import com.evvalix.duckedudlemod.DuckedudleMod;
import com.evvalix.duckedudlemod.client.model.DuckedudleModel;
import com.evvalix.duckedudlemod.client.render.DuckedudleOnShoulderLayer;
import com.evvalix.duckedudlemod.client.render.DuckedudleRenderer;
import com.evvalix.duckedudlemod.client.render.DuckedudleSaddleLayer;
import com.evvalix.duckedudlemod.flight.DuckedudleFlightHandler;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityFeatureRendererRegistrationCallback;
import net.minecraft.class_1007;
import net.minecraft.class_953;

@Environment(EnvType.CLIENT)
public final class DuckedudleModClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        EntityModelLayerRegistry.registerModelLayer(DuckedudleModel.LAYER, DuckedudleModel::createBodyLayer);
        EntityRendererRegistry.register(DuckedudleMod.DUCKEDUDLE, DuckedudleRenderer::new);
        EntityRendererRegistry.register(DuckedudleMod.DUCKEDUDLE_EGG_PROJECTILE, context ->
                new class_953(context));

        // The callback fires for each living entity renderer; only class_1007 instances get the
        // two layers, which share the same context.method_32170() value.
        LivingEntityFeatureRendererRegistrationCallback.EVENT.register((entityType, renderer, helper, context) -> {
            if (renderer instanceof class_1007 playerRenderer) {
                helper.register(new DuckedudleSaddleLayer(playerRenderer, context.method_32170()));
                helper.register(new DuckedudleOnShoulderLayer(playerRenderer, context.method_32170()));
            }
        });

        // Runs after every client tick, so the call repeats for as long as the check holds. The
        // null check keeps both calls off a missing field_1724.
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (client.field_1724 != null && DuckedudleFlightHandler.hasDuckedudleFlightCrew(client.field_1724)) {
                client.field_1724.method_5728(false);
            }
        });
    }
}
