/*
 * Tests the thrown egg: using the hatching egg item, landing with seeded hatch rolls and a space
 * check, and hitting an entity. land fires one egg at (0.5, 64.5, 0.5) into the instance's world
 * and returns every DuckedudleEntity there. Callers therefore clear world.entities when a count
 * must cover a single landing.
 */
package com.evvalix.duckedudlemod.entity.projectile;

import static com.evvalix.duckedudlemod.DuckedudleMod.*;
import static org.junit.jupiter.api.Assertions.*;

import com.evvalix.duckedudlemod.entity.DuckedudleEntity;

import java.util.List;

import net.fabricmc.loader.launch.Launcher;
import net.minecraft.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DuckedudleEggProjectileTest {
	private final class_3218 world = new class_3218();
	private final class_3222 player = new class_3222(world);

	@BeforeAll
	static void start() throws Exception {
		Launcher.start();
	}

	/**
	 * Each landing must remove the egg and emit exactly 8 hatching egg item particles. The
	 * particles are then cleared so the next landing counts afresh.
	 */
	private List<DuckedudleEntity> land(long seed, class_239 hit) {
		DuckedudleEggProjectile egg = new DuckedudleEggProjectile(world, 0.5, 64.5, 0.5);
		world.method_8649(egg);
		egg.field_5974.setSeed(seed);
		egg.method_7488(hit);
		assertFalse(world.entities.contains(egg));
		assertEquals(8, world.particles.stream().filter(particle -> ((class_2392) particle).stack().method_31574(DUCKEDUDLE_HATCHING_EGG)).count());
		world.particles.clear();
		return world.entities.stream().filter(DuckedudleEntity.class::isInstance).map(DuckedudleEntity.class::cast).toList();
	}

	@Test
	void usingHatchingEggThrowsOneOwnedByThePlayer() {
		class_1799 eggs = new class_1799(DUCKEDUDLE_HATCHING_EGG, 3);
		player.method_5673(class_1304.MAINHAND, eggs);
		// A player at (0, 64, 0) with yaw 90 and pitch 0 must give an x velocity of -1.5 and a
		// start 0.1 below eye height.
		player.method_5808(0, 64, 0, 90, 0);
		DUCKEDUDLE_HATCHING_EGG.method_7836(world, player, class_1268.MAIN_HAND);
		DuckedudleEggProjectile egg = (DuckedudleEggProjectile) world.entities.get(0);
		assertSame(player, egg.method_24921());
		assertEquals(player.getEyeY() - 0.1, egg.method_23318(), 1e-6);
		assertEquals(-1.5, egg.method_18798().field_1352, 1e-6);
		assertEquals(2, eggs.getCount());
		class_638 client = new class_638();
		// Using the item in a class_638 world must add no entity.
		DUCKEDUDLE_HATCHING_EGG.method_7836(client, new class_746(client, class_8685.class_7920.WIDE), class_1268.MAIN_HAND);
		assertTrue(client.entities.isEmpty());
	}

	@Test
	void landingHatchesBabiesOnOneInEightStoppingWhereThereIsNoRoom() {
		// Seed 0 hatches none and seed 4096 one. A landing with seed 4104 hatches four babies at y
		// 64.5, but none once the block at (0, 64, 0) is solid.
		assertEquals(0, land(0, new class_239()).size());
		assertEquals(1, land(4096, new class_239()).size());
		world.entities.clear();
		List<DuckedudleEntity> hatched = land(4104, new class_239());
		assertEquals(4, hatched.size());
		assertTrue(hatched.stream().allMatch(baby -> baby.method_6109() && baby.method_23318() == 64.5));
		world.entities.clear();
		world.solidBlocks.add(new class_2338(0, 64, 0));
		assertEquals(0, land(4104, new class_239()).size());
	}

	@Test
	void hitEntityTakesNoDamageFromTheThrowerButIsHit() {
		DuckedudleEntity target = DUCKEDUDLE.method_5883(world);
		DuckedudleEggProjectile egg = new DuckedudleEggProjectile(world, player);
		// A hit from the player's own egg must leave 10 health, yet it angers the target and sets
		// the player as its target.
		egg.method_7488(new class_3966(target));
		assertEquals(10.0F, target.getHealth());
		assertTrue(target.isAngry());
		assertSame(player, target.method_5968());
	}
}
