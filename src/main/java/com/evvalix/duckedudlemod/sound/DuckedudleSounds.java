/*
 * Registers three sound events under the mod namespace in the static field initializers, each with
 * an identifier built from its path. initialize has an empty body; calling it loads the class,
 * which runs those registrations.
 */
package com.evvalix.duckedudlemod.sound;

import com.evvalix.duckedudlemod.DuckedudleMod;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public final class DuckedudleSounds {
	public static final class_3414 CHIRP = register("entity.duckedudle.chirp");
	public static final class_3414 HURT = register("entity.duckedudle.hurt");
	public static final class_3414 DEATH = register("entity.duckedudle.death");

	private DuckedudleSounds() {
	}

	public static void initialize() {
	}

	private static class_3414 register(String path) {
		class_2960 id = DuckedudleMod.id(path);
		// The same identifier names both the registry entry and the sound event that method_47908
		// creates.
		return class_2378.method_10230(class_7923.field_41172, id, class_3414.method_47908(id));
	}
}
