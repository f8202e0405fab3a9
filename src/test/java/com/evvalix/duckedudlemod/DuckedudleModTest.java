/*
 * Checks what the mod's entrypoints leave behind after Launcher.start. It looks up registry
 * entries by id, the item each creative tab event adds, the Duckedudle's default attribute values
 * and its first recorded spawn rule. It also checks the client model layer and the renderer
 * features. Every check only reads static registries that are filled once per JVM.
 */
package com.evvalix.duckedudlemod;

import static com.evvalix.duckedudlemod.DuckedudleMod.*;
import static org.junit.jupiter.api.Assertions.*;

import com.evvalix.duckedudlemod.client.model.DuckedudleModel;
import com.evvalix.duckedudlemod.client.render.*;
import com.evvalix.duckedudlemod.sound.DuckedudleSounds;

import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.biome.v1.*;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.*;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.loader.launch.Launcher;
import net.minecraft.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DuckedudleModTest {
	@BeforeAll
	static void start() throws Exception {
		// Launcher.start returns at once after its first call, so this class and the other test
		// classes share one set of registrations.
		Launcher.start();
	}

	@Test
	void startRegistersContentAttributesTabsAndSpawns() {
		assertSame(DUCKEDUDLE, class_7923.field_41177.method_10223(id("duckedudle")));
		assertSame(DUCKEDUDLE_EGG_PROJECTILE, class_7923.field_41177.method_10223(id("duckedudle_egg_projectile")));
		assertSame(DuckedudleSounds.DEATH, class_7923.field_41172.method_10223(id("entity.duckedudle.death")));
		// Each tab key gets a fresh FabricItemGroupEntries run through that tab's event invoker.
		// The mod must add exactly one item per tab: the one registered under the paired id.
		Map.of(class_7706.field_40205, "duckedudle_egg", class_7706.field_41062, "duckedudle_hatching_egg", class_7706.field_41060, "duckedudle_saddle").forEach((tab, item) -> {
			FabricItemGroupEntries entries = new FabricItemGroupEntries();
			ItemGroupEvents.modifyEntriesEvent(tab).invoker().modifyEntries(entries);
			assertEquals(List.of(class_7923.field_41178.method_10223(id(item))), entries.items);
		});
		class_5132 attributes = FabricDefaultAttributeRegistry.ATTRIBUTES.get(DUCKEDUDLE);
		// getBaseValue is mapped over the attributes in the listed order, so 10.0 pairs with
		// field_23716, 0.45 with field_23720, and so on; reordering one list without the other
		// breaks the test.
		assertEquals(List.of(10.0, 0.45, 0.23, 2.0, 20.0), List.of(class_5134.field_23716, class_5134.field_23720, class_5134.field_23719,
				class_5134.field_23721, class_5134.field_23717).stream().map(attributes::getBaseValue).toList());
		// Index 0 holds only while the mod's spawn is the first addSpawn call recorded in the
		// static SPAWNS list.
		BiomeModifications.Spawn spawn = BiomeModifications.SPAWNS.get(0);
		assertEquals(List.of(class_1311.field_6294, DUCKEDUDLE, 8, 1, 3), List.of(spawn.spawnGroup(), spawn.entityType(), spawn.weight(), spawn.minGroupSize(), spawn.maxGroupSize()));
		// The stub selector compares the dimension string, so a context naming
		// "minecraft:overworld" must pass.
		assertTrue(spawn.selector().test(new BiomeSelectionContext("minecraft:overworld")));
	}

	@Test
	void clientStartBuildsRenderersWithLayersOnPlayersOnly() {
		assertEquals("duckedudlemod:duckedudle#main", DuckedudleModel.LAYER.toString());
		assertTrue(EntityModelLayerRegistry.LAYERS.containsKey(DuckedudleModel.LAYER));
		// The feature callback must add nothing to the Duckedudle renderer. Every player renderer,
		// one per skin model, must get the saddle layer and then the shoulder layer, in that
		// order.
		assertTrue(((DuckedudleRenderer) Launcher.RENDERERS.get(DUCKEDUDLE)).features.isEmpty());
		for (class_1007 renderer : Launcher.PLAYER_RENDERERS.values()) {
			assertEquals(List.of(DuckedudleSaddleLayer.class, DuckedudleOnShoulderLayer.class), renderer.features.stream().map(Object::getClass).toList());
		}
	}
}
