// Stand-in: Minecraft's ServerPlayerEntity.
package net.minecraft;

public class class_3222 extends class_1657 {
	public final class_3225 field_13974 = new class_3225();
	public int abilityUpdatesSent;

	public class_3222(class_3218 world) { super(world); }

	@Override
	public boolean method_7337() { return field_13974.method_14257() == class_1934.CREATIVE; }
	@Override
	public boolean method_7325() { return field_13974.method_14257() == class_1934.SPECTATOR; }
	/**
	 * Counts calls instead of sending Minecraft's abilities packet.
	 */
	@Override
	public void method_7355() { abilityUpdatesSent++; }
	public void changeGameMode(class_1934 gameMode) {
		field_13974.gameMode = gameMode;
		gameMode.method_8382(method_31549());
		method_7355();
	}
}
