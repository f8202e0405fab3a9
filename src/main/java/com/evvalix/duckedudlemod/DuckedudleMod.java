/*
 * Creates the mob type, its egg projectile type and three items in static fields when the class
 * loads. onInitialize then wires in sounds, the flight handler, default attributes, creative-tab
 * entries and overworld spawns. Static fields initialize top to bottom, so DUCKEDUDLE must stay
 * above DUCKEDUDLE_SPAWN_EGG, which reads it. Every id comes from id(), under the MOD_ID
 * namespace.
 */
package com.evvalix.duckedudlemod;

import com.evvalix.duckedudlemod.entity.DuckedudleEntity;
import com.evvalix.duckedudlemod.entity.projectile.DuckedudleEggProjectile;
import com.evvalix.duckedudlemod.flight.DuckedudleFlightHandler;
import com.evvalix.duckedudlemod.item.DuckedudleEggItem;
import com.evvalix.duckedudlemod.item.DuckedudleSaddleItem;
import com.evvalix.duckedudlemod.sound.DuckedudleSounds;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityType;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1429;
import net.minecraft.class_1792;
import net.minecraft.class_1826;
import net.minecraft.class_2378;
import net.minecraft.class_2902;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_9169;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class DuckedudleMod implements ModInitializer {
    public static final String MOD_ID = "duckedudlemod";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * The mob is 0.75 by 0.75, and its spawn restriction (class_9169.field_48745, a heightmap
     * type, class_1429::method_20663) applies to the natural spawns added in onInitialize.
     * method_5905 gets the same id string the type is registered under.
     */
    public static final class_1299<DuckedudleEntity> DUCKEDUDLE = class_2378.method_10230(
            class_7923.field_41177,
            id("duckedudle"),
            FabricEntityType.Builder.createMob(
                            DuckedudleEntity::new,
                            class_1311.field_6294,
                            builder -> builder.spawnRestriction(
                                    class_9169.field_48745,
                                    class_2902.class_2903.field_13203,
                                    class_1429::method_20663
                            )
                    )
                    .method_17687(0.75F, 0.75F)
                    .method_27299(8)
                    .method_5905(id("duckedudle").toString()));

    /**
     * Built with the plain class_1300 builder rather than createMob, so it has no spawn
     * restriction and gets no attributes in onInitialize.
     */
    public static final class_1299<DuckedudleEggProjectile> DUCKEDUDLE_EGG_PROJECTILE = class_2378.method_10230(
            class_7923.field_41177,
            id("duckedudle_egg_projectile"),
            class_1299.class_1300.<DuckedudleEggProjectile>method_5903(DuckedudleEggProjectile::new, class_1311.field_17715)
                    .method_17687(0.25F, 0.25F)
                    .method_27299(4)
                    .method_27300(10)
                    .method_5905(id("duckedudle_egg_projectile").toString()));

    /**
     * Reads DUCKEDUDLE, so it must be declared after it. Its path is duckedudle_egg, not to be
     * confused with duckedudle_hatching_egg.
     */
    public static final class_1792 DUCKEDUDLE_SPAWN_EGG = class_2378.method_10230(
            class_7923.field_41178,
            id("duckedudle_egg"),
            new class_1826(DUCKEDUDLE, 0xF6CF25, 0xF28C18, new class_1792.class_1793()));

    public static final class_1792 DUCKEDUDLE_HATCHING_EGG = class_2378.method_10230(
            class_7923.field_41178,
            id("duckedudle_hatching_egg"),
            new DuckedudleEggItem(new class_1792.class_1793().method_7889(16)));

    public static final class_1792 DUCKEDUDLE_SADDLE = class_2378.method_10230(
            class_7923.field_41178,
            id("duckedudle_saddle"),
            new DuckedudleSaddleItem(new class_1792.class_1793().method_7889(1)));

    @Override
    public void onInitialize() {
        DuckedudleSounds.initialize();
        DuckedudleFlightHandler.initialize();
        // A living entity type needs its default attribute set registered before any instance
        // spawns.
        FabricDefaultAttributeRegistry.register(DUCKEDUDLE, DuckedudleEntity.createAttributes());

        // Each of these three lines adds one item to a different class_7706 group.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40205).register(entries -> entries.method_45421(DUCKEDUDLE_SPAWN_EGG));
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062).register(entries -> entries.method_45421(DUCKEDUDLE_HATCHING_EGG));
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(entries -> entries.method_45421(DUCKEDUDLE_SADDLE));

        // Adds the mob to every overworld biome in the same class_1311 group it was built with, at
        // spawn weight 8, in packs of 1 to 3.
        BiomeModifications.addSpawn(
                BiomeSelectors.foundInOverworld(),
                class_1311.field_6294,
                DUCKEDUDLE,
                8,
                1,
                3);

        LOGGER.info("Duckedudle Mod initialized");
    }

    public static class_2960 id(String path) {
        return class_2960.method_60655(MOD_ID, path);
    }
}
