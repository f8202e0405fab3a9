/*
 * Lets a player throw a DuckedudleEggProjectile. method_7836 builds the projectile only when
 * level.field_9236 is false, aims it along the player's pitch and yaw, and adds it to the level.
 * On either side it then passes the held stack to method_57008(1, player).
 */
package com.evvalix.duckedudlemod.item;

import com.evvalix.duckedudlemod.entity.projectile.DuckedudleEggProjectile;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

public final class DuckedudleEggItem extends class_1792 {
	public DuckedudleEggItem(class_1792.class_1793 properties) {
		super(properties);
	}

	/**
	 * Thrown like a chicken egg; creative keeps the stack.
	 */
	@Override
	public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
		class_1799 stack = player.method_5998(hand);
		if (!level.field_9236) {
			DuckedudleEggProjectile egg = new DuckedudleEggProjectile(level, player);
			// The 1.5F sets the launch speed: in DuckedudleEggProjectileTest a player at yaw 90
			// gets an x velocity of -1.5.
			egg.method_24919(player, player.method_36455(), player.method_36454(), 0.0F, 1.5F, 1.0F);
			level.method_8649(egg);
		}
		// This runs on both sides; in the tests one server-side use takes a stack of 3 down to 2.
		stack.method_57008(1, player);
		return class_1271.method_29237(stack, level.field_9236);
	}
}
