/*
 * Gives survival players carrying duckedudles on both shoulders temporary flight at a fixed slow
 * speed, and puts their old abilities back once the pair is gone. A server tick hook runs
 * updateFlight for every online player. On the first qualifying tick, the player's prior flight
 * flags and speed are saved in ACTIVE_FLIGHT, and restoreFlight later removes that entry and
 * reapplies it. Disconnects restore without a client update, and a server stop empties the map.
 * hasDuckedudleFlightCrew is also used by the player mixin.
 */
package com.evvalix.duckedudlemod.flight;

import com.evvalix.duckedudlemod.DuckedudleMod;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_1656;
import net.minecraft.class_1657;
import net.minecraft.class_2487;
import net.minecraft.class_3222;

public final class DuckedudleFlightHandler {
	private static final String DUCKEDUDLE_ID = DuckedudleMod.id("duckedudle").toString();
	private static final float DUCKEDUDLE_FLIGHT_SPEED = 0.025F;
	/**
	 * A player has an entry only while this class has taken over their flight, and that entry is
	 * what marks them as managed.
	 */
	private static final Map<UUID, PreviousFlightAbilities> ACTIVE_FLIGHT = new HashMap<>();

	private DuckedudleFlightHandler() {
	}

	public static void initialize() {
		ServerTickEvents.END_SERVER_TICK.register(server -> {
			for (class_3222 player : server.method_3760().method_14571()) {
				updateFlight(player);
			}
		});
		ServerPlayConnectionEvents.DISCONNECT.register((handler, server) -> restoreFlight(handler.field_14140, false));
		ServerLifecycleEvents.SERVER_STOPPED.register(server -> ACTIVE_FLIGHT.clear());
	}

	private static void updateFlight(class_3222 player) {
		UUID playerId = player.method_5667();
		PreviousFlightAbilities previous = ACTIVE_FLIGHT.get(playerId);

		if (hasDuckedudleFlightCrew(player)) {
			if (previous == null) {
				class_1656 abilities = player.method_31549();
				// Players who may already fly from another source are left alone and never
				// recorded, so a later restore cannot overwrite their flight.
				if (abilities.field_7478) {
					return;
				}

				previous = new PreviousFlightAbilities(abilities.field_7478, abilities.field_7479, abilities.method_7252());
				ACTIVE_FLIGHT.put(playerId, previous);
			}

			class_1656 abilities = player.method_31549();
			// Abilities are rewritten and synced only when they differ from the crew values, so an
			// unchanged tick sends no update.
			if (!abilities.field_7478 || !abilities.field_7479 || abilities.method_7252() != DUCKEDUDLE_FLIGHT_SPEED) {
				abilities.field_7478 = true;
				abilities.field_7479 = true;
				abilities.method_7248(DUCKEDUDLE_FLIGHT_SPEED);
				player.method_7355();
			}
			// Sprinting is switched off and fall distance cleared on every qualifying tick, not
			// only the first.
			player.method_5728(false);
			player.field_6017 = 0.0F;
		} else if (previous != null) {
			restoreFlight(player, true);
		}
	}

	public static boolean hasDuckedudleFlightCrew(class_1657 player) {
		return !player.method_7337()
			&& !player.method_7325()
			&& isDuckedudle(player.method_7356())
			&& isDuckedudle(player.method_7308());
	}

	private static void restoreFlight(class_3222 player, boolean updateClient) {
		PreviousFlightAbilities previous = ACTIVE_FLIGHT.remove(player.method_5667());
		if (previous == null) {
			return;
		}

		class_1656 abilities = player.method_31549();
		// A player who has switched to creative or spectator in the meantime gets the flags of the
		// current game mode instead of the saved ones. The saved speed is applied in both cases.
		if (!player.method_7337() && !player.method_7325()) {
			abilities.field_7478 = previous.mayfly();
			abilities.field_7479 = previous.flying();
		} else {
			player.field_13974.method_14257().method_8382(abilities);
		}
		abilities.method_7248(previous.flyingSpeed());
		player.field_6017 = 0.0F;

		// The disconnect hook passes false, so nothing is sent to a connection that is closing.
		if (updateClient) {
			player.method_7355();
		}
	}

	private static boolean isDuckedudle(class_2487 shoulderEntity) {
		return DUCKEDUDLE_ID.equals(shoulderEntity.method_10558("id"));
	}

	private record PreviousFlightAbilities(boolean mayfly, boolean flying, float flyingSpeed) {
	}
}
