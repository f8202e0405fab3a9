/*
 * Exercises DuckedudleEntity in a test world with one server player: taming with seeded
 * randomness, sitting, anger timing and egg laying. It also covers save and load across world
 * times, breeding, and airborne movement. The duckedudle helper adds each bird to the instance's
 * world, so entities, sounds and items pile up within one test.
 */
package com.evvalix.duckedudlemod.entity;

import static com.evvalix.duckedudlemod.DuckedudleMod.*;
import static org.junit.jupiter.api.Assertions.*;

import com.evvalix.duckedudlemod.sound.DuckedudleSounds;

import net.fabricmc.loader.launch.Launcher;
import net.minecraft.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DuckedudleEntityTest {
	private final class_3218 world = new class_3218();
	private final class_3222 player = new class_3222(world);

	@BeforeAll
	static void start() throws Exception {
		Launcher.start();
	}

	/**
	 * Sets the egg timer by saving to NBT, overwriting EggLayTime and loading back, so the test
	 * depends on method_5651 reading that key.
	 */
	private DuckedudleEntity duckedudle(int eggLayTime) {
		DuckedudleEntity duckedudle = DUCKEDUDLE.method_5883(world);
		world.method_8649(duckedudle);
		class_2487 nbt = duckedudle.method_5647(new class_2487());
		nbt.method_10569("EggLayTime", eggLayTime);
		duckedudle.method_5651(nbt);
		return duckedudle;
	}

	private long laidEggs() {
		// Counts item entities that hold the hatching egg, not the stack sizes inside them.
		return world.entities.stream().filter(entity -> entity instanceof class_1542 item && item.stack.method_31574(DUCKEDUDLE_HATCHING_EGG)).count();
	}

	@Test
	void parrotFoodTamesOneTryInFive() {
		DuckedudleEntity duckedudle = duckedudle(6000);
		class_1799 seeds = new class_1799(class_1802.WHEAT_SEEDS, 2);
		player.method_5673(class_1304.MAINHAND, seeds);
		// Seed 0 gives a failed try and seed 3 a success. Any change in how many random draws come
		// before the tame roll will change these outcomes.
		duckedudle.field_5974.setSeed(0);
		// A failed try still returns CONSUME, uses one of the two seeds and plays field_14960.
		assertEquals(class_1269.CONSUME, duckedudle.method_5992(player, class_1268.MAIN_HAND));
		assertFalse(duckedudle.method_6181());
		assertTrue(seeds.getCount() == 1 && world.sounds.contains(class_3417.field_14960));
		duckedudle.field_5974.setSeed(3);
		duckedudle.method_5992(player, class_1268.MAIN_HAND);
		assertTrue(duckedudle.method_6181() && duckedudle.method_6171(player) && seeds.getCount() == 0);
	}

	@Test
	void ownerTogglesSittingOthersDoNot() {
		DuckedudleEntity duckedudle = duckedudle(6000);
		duckedudle.method_6170(player);
		// The bird is moving and has a target when its owner interacts. That single interaction
		// must make it sit, stop navigating and drop the target.
		duckedudle.method_5942().startMovingTo(4, 64, 4, 1);
		duckedudle.method_5980(new class_3222(world));
		duckedudle.method_5992(player, class_1268.MAIN_HAND);
		assertTrue(duckedudle.method_24345() && duckedudle.method_5942().isIdle() && duckedudle.method_5968() == null);
		// A player who is not the owner gets PASS. The owner's next use standing the bird up also
		// shows this call changed nothing.
		assertEquals(class_1269.PASS, duckedudle.method_5992(new class_3222(world), class_1268.MAIN_HAND));
		duckedudle.method_5992(player, class_1268.MAIN_HAND);
		assertFalse(duckedudle.method_24345());
	}

	@Test
	void damageAngersUntil200TicksAfterTheTargetIsGoneAndSparesTheOwner() {
		DuckedudleEntity duckedudle = duckedudle(6000), owned = duckedudle(6000);
		// A sitting bird hit by a player must stand up, become angry and target that player.
		duckedudle.method_24346(true);
		assertTrue(duckedudle.method_5643(new class_1282(player, player), 1.0F));
		assertTrue(duckedudle.isAngry() && !duckedudle.method_24345() && duckedudle.method_5968() == player);
		// For 300 ticks the target is still present and the anger holds. Once the player is
		// removed, 199 ticks leave the bird angry and the 200th ends it.
		for (int i = 0; i < 300; i++) duckedudle.method_5773();
		player.method_31472();
		for (int i = 0; i < 199; i++) duckedudle.method_5773();
		assertTrue(duckedudle.isAngry());
		duckedudle.method_5773();
		assertFalse(duckedudle.isAngry());
		// Damage from the owner still angers the bird but sets no target.
		owned.method_6170(player);
		owned.method_5643(new class_1282(player, player), 1.0F);
		assertTrue(owned.isAngry() && owned.method_5968() == null);
	}

	@Test
	void onlyAnAdultStandingOnTheGroundLaysWhenItsTimerRunsOut() {
		// The sitting, baby and airborne birds have timers of 1, which run out on the first tick,
		// yet they lay nothing. The standing adult with 2 lays on its second tick, plays
		// field_15219 and draws a new timer in [6000, 12000).
		DuckedudleEntity layer = duckedudle(2), sitting = duckedudle(1), baby = duckedudle(1), flying = duckedudle(1);
		sitting.method_24346(true);
		baby.method_5614(-1);
		for (DuckedudleEntity duckedudle : new DuckedudleEntity[] {layer, sitting, baby}) duckedudle.setOnGround(true);
		for (DuckedudleEntity duckedudle : new DuckedudleEntity[] {layer, sitting, baby, flying}) duckedudle.method_5773();
		assertEquals(0, laidEggs());
		layer.method_5773();
		assertTrue(laidEggs() == 1 && world.sounds.contains(class_3417.field_15219));
		int next = layer.method_5647(new class_2487()).method_10550("EggLayTime");
		assertTrue(next >= 6000 && next < 12000);
	}

	@Test
	void angerAndEggTimerSurviveSaveAndLoadIntoAnotherWorldTime() {
		DuckedudleEntity duckedudle = duckedudle(4321);
		// Anger starts at world time 1000 from a hit with no source. After 50 ticks the save holds
		// AngerTime 200 - 50 = 150 and AngryUntil 1000 + 150 = 1150.
		world.time = 1000;
		duckedudle.method_5643(new class_1282(null, null), 1.0F);
		for (int i = 0; i < 50; i++) duckedudle.method_5773();
		class_2487 nbt = new class_2487();
		duckedudle.method_5786(nbt);
		assertTrue(nbt.method_10550("AngerTime") == 150 && nbt.method_10537("AngryUntil") == 1150 && nbt.method_10577("Angry"));
		// Loading at time 1100 leaves 1150 - 1100 = 50 ticks. At time 0 the gap of 1150 is held to
		// 200, and at 2000 the end has passed, giving 0 and not angry. EggLayTime comes through as
		// 4321 every time.
		for (long time : new long[] {1100, 0, 2000}) {
			class_3218 other = new class_3218();
			other.time = time;
			class_2487 loaded = class_1299.method_5892(nbt, other).orElseThrow().method_5647(new class_2487());
			assertEquals(time == 1100 ? 50 : time == 0 ? 200 : 0, loaded.method_10550("AngerTime"));
			assertEquals(time != 2000, loaded.method_10577("Angry"));
			assertEquals(4321, loaded.method_10550("EggLayTime"));
		}
	}

	@Test
	void childIsTamedToThisParentsOwner() {
		DuckedudleEntity parent = duckedudle(6000);
		parent.method_6170(player);
		// method_5613 with a second bird must give a child tamed to the calling parent's owner.
		DuckedudleEntity child = (DuckedudleEntity) parent.method_5613(world, duckedudle(6000));
		assertTrue(child.method_6181() && child.method_6171(player));
	}

	@Test
	void airborneBodySlowsItsFallFlapsAndTakesNoFallDamage() {
		DuckedudleEntity duckedudle = duckedudle(6000);
		assertInstanceOf(class_1407.class, duckedudle.method_5942());
		// Navigation must be class_1407, the two goal lists must hold 9 and 3 entries, and health
		// must be 10.
		assertTrue(duckedudle.field_6201.goals.size() == 9 && duckedudle.field_6185.goals.size() == 3 && duckedudle.getHealth() == 10.0F);
		// One tick must turn a downward speed of -10 into -6, raise flap above oldFlap, set
		// flapSpeed to 1.0 and play field_14925.
		duckedudle.method_18799(new class_243(1, -10, 0));
		duckedudle.method_5773();
		assertEquals(-6.0, duckedudle.method_18798().field_1351, 1e-6);
		assertTrue(duckedudle.flap > duckedudle.oldFlap && duckedudle.flapSpeed == 1.0F && duckedudle.method_6581());
		assertTrue(world.sounds.contains(class_3417.field_14925));
		// Landing after that fall must leave health at 10.
		duckedudle.setOnGround(true);
		duckedudle.method_5773();
		assertEquals(10.0F, duckedudle.getHealth());
		assertSame(DuckedudleSounds.CHIRP, duckedudle.method_5994());
		// A 20-point hit on 10 health must play both the hurt sound and the death sound.
		duckedudle.method_5643(new class_1282(null, null), 20.0F);
		assertTrue(world.sounds.contains(DuckedudleSounds.HURT) && world.sounds.contains(DuckedudleSounds.DEATH));
	}
}
