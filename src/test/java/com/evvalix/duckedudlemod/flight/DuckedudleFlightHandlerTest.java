/*
 * Tests the flight handler through a fake server. Players join with birds put on them via
 * method_6627. Server ticks, damage, disconnects, a stop and client ticks then decide whether the
 * birds stay and whether the player gets slow flight. The player field joins with 2 birds, and
 * abilities is that player's ability object, used across the tests.
 */
package com.evvalix.duckedudlemod.flight;

import static com.evvalix.duckedudlemod.DuckedudleMod.*;
import static org.junit.jupiter.api.Assertions.*;

import net.fabricmc.loader.launch.Launcher;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DuckedudleFlightHandlerTest {
	private final MinecraftServer server = new MinecraftServer();
	private final class_3222 player = join(2);
	private final class_1656 abilities = player.method_31549();

	@BeforeAll
	static void start() throws Exception {
		Launcher.start();
	}

	/**
	 * Connects a new player and puts crew fresh birds on it through method_6627.
	 */
	private class_3222 join(int crew) {
		class_3222 joined = new class_3222(server.world);
		server.connect(joined);
		for (int i = 0; i < crew; i++) DUCKEDUDLE.method_5883(server.world).method_6627(joined);
		return joined;
	}

	/**
	 * True when either tag from method_7356 or method_7308 fails method_33133.
	 */
	private boolean carries(class_1657 carrier) {
		return !carrier.method_7356().method_33133() || !carrier.method_7308().method_33133();
	}

	@Test
	void saddleEquipsInTheChestSlotAndKeepsDuckedudlesWhenHurtFallingOrFlying() {
		class_1799 saddle = new class_1799(DUCKEDUDLE_SADDLE), previous = new class_1799(DUCKEDUDLE_HATCHING_EGG);
		player.method_5673(class_1304.MAINHAND, saddle);
		player.method_5673(class_1304.field_6174, previous);
		// Using the saddle from the main hand must move it to field_6174 and return the chest item
		// it replaced.
		assertSame(previous, DUCKEDUDLE_SADDLE.method_7836(server.world, player, class_1268.MAIN_HAND).value());
		assertSame(saddle, player.method_6118(class_1304.field_6174));
		// With the saddle on, being hurt, a fall distance of 2 and flying must all leave the birds
		// in place.
		server.world.time = 100;
		player.method_5643(new class_1282(null, null), 1.0F);
		player.field_6017 = 2.0F;
		abilities.field_7479 = true;
		player.method_5773();
		assertTrue(carries(player));
	}

	@Test
	void withoutSaddleOnlyAFlyingFullCrewStaysThroughThePlayersTick() {
		class_3222 hurt = join(2);
		server.world.time = 100;
		// Two ticks run at time 100 before the hit. The hurt player, with no saddle, must lose its
		// birds while the untouched player keeps its own.
		server.tick();
		server.tick();
		hurt.method_5643(new class_1282(null, null), 1.0F);
		assertTrue(carries(player) && !carries(hurt));
		// Setting field_27857 makes the next tick release the player's birds. All 4 birds of both
		// players must then be entities in the world.
		player.field_27857 = true;
		server.tick();
		assertFalse(carries(player));
		assertEquals(4, server.world.entities.stream().filter(entity -> entity.type == DUCKEDUDLE).count());
	}

	@Test
	void fullCrewGrantsSlowFlightUntilItLeaves() {
		server.tick();
		// Two birds must turn on field_7478 and field_7479 and set the method_7252 speed to 0.025.
		// Sprinting must leave method_49484 at 0.025 too.
		assertTrue(abilities.field_7478 && abilities.field_7479 && abilities.method_7252() == 0.025F);
		player.method_5728(true);
		assertEquals(0.025F, player.method_49484());
		// The next tick must stop sprinting, reset a fall distance of 0.4 to 0 and send exactly
		// one ability update.
		player.field_6017 = 0.4F;
		server.tick();
		assertTrue(!player.sprinting && player.field_6017 == 0.0F && player.abilityUpdatesSent == 1);
		// Emptying one tag ends the flight: both flags clear, the speed returns to 0.05 and a
		// second update is sent.
		player.method_7345(new class_2487());
		server.tick();
		assertFalse(abilities.field_7478 || abilities.field_7479);
		assertTrue(abilities.method_7252() == 0.05F && player.abilityUpdatesSent == 2);
	}

	@Test
	void disconnectRestoresSilentlyStopForgetsAndFliersAreLeftAlone() {
		class_3222 flier = join(2), creative = join(2), stopped = join(2);
		// A player who already has field_7478 and a creative player must not be set flying by
		// their birds.
		flier.method_31549().field_7478 = true;
		creative.changeGameMode(class_1934.CREATIVE);
		server.tick();
		assertFalse(flier.method_31549().field_7479 || creative.method_31549().field_7479);
		// Disconnecting must restore the player's abilities without sending another update.
		server.disconnect(player);
		assertTrue(!abilities.field_7478 && player.abilityUpdatesSent == 1);
		// After the stop the handler no longer acts on the player stopped, so emptying its tag
		// leaves field_7478 set.
		server.stop();
		stopped.method_7273(new class_2487());
		server.tick();
		assertTrue(stopped.method_31549().field_7478);
	}

	@Test
	void clientTickStopsSprintingWithAFullCrew() {
		class_310 client = new class_310();
		client.field_1724 = new class_746(new class_638(), class_8685.class_7920.WIDE);
		client.field_1724.method_5728(true);
		// Without birds, a client tick leaves sprinting on; once both tags hold a duckedudle id,
		// the next tick turns it off.
		client.tick();
		assertTrue(client.field_1724.sprinting);
		class_2487 crew = new class_2487();
		crew.method_10582("id", "duckedudlemod:duckedudle");
		client.field_1724.method_7273(crew);
		client.field_1724.method_7345(crew);
		client.tick();
		assertFalse(client.field_1724.sprinting);
	}

	@Test
	void deathReleasesTheCrewDespiteSaddleAndCooldown() {
		// A fatal hit must release the birds even with a saddle equipped.
		player.method_5673(class_1304.field_6174, new class_1799(DUCKEDUDLE_SADDLE));
		player.method_5643(new class_1282(null, null), 100.0F);
		assertFalse(carries(player));
	}
}
