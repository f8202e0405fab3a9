// Stand-in: Minecraft's MinecraftServer.
package net.minecraft.server;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_3324;

public class MinecraftServer {
	public final class_3218 world = new class_3218();
	private final class_3324 playerManager = new class_3324();

	public class_3324 method_3760() { return playerManager; }
	public void connect(class_3222 player) {
		playerManager.method_14571().add(player);
		world.method_8649(player);
	}
	public void disconnect(class_3222 player) {
		ServerPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(new class_3244(player), this);
		playerManager.method_14571().remove(player);
		player.method_31472();
	}
	public void tick() {
		world.tick();
		ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
	}
	/**
	 * Fires only SERVER_STOPPED; Minecraft with Fabric fires SERVER_STOPPING first and shuts
	 * worlds down.
	 */
	public void stop() { ServerLifecycleEvents.SERVER_STOPPED.invoker().onServerStopped(this); }
}
