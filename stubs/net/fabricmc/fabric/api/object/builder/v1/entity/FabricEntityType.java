// Stand-in: Fabric API's FabricEntityType; the stand-in spawns nothing naturally, so no restriction is kept.
package net.fabricmc.fabric.api.object.builder.v1.entity;

import java.util.function.UnaryOperator;

import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1311;
import net.minecraft.class_1317;
import net.minecraft.class_2902;
import net.minecraft.class_9168;

public interface FabricEntityType {
	interface Builder {
		static <T extends class_1308> class_1299.class_1300<T> createMob(class_1299.class_4049<T> factory, class_1311 spawnGroup, UnaryOperator<Mob<T>> mobBuilder) {
			return mobBuilder.apply(new Mob<>(class_1299.class_1300.method_5903(factory, spawnGroup))).builder;
		}

		final class Mob<T extends class_1308> {
			private final class_1299.class_1300<T> builder;

			private Mob(class_1299.class_1300<T> builder) { this.builder = builder; }

			/**
			 * Fabric API registers these as the mob's spawn restriction; this stub drops them.
			 */
			public Mob<T> spawnRestriction(class_9168 location, class_2902.class_2903 heightmap, class_1317.class_4306<T> predicate) { return this; }
		}
	}
}
