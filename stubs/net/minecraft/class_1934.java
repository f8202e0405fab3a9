// Stand-in: Minecraft's GameMode.
package net.minecraft;

public enum class_1934 {
	SURVIVAL, CREATIVE, SPECTATOR;

	public void method_8382(class_1656 abilities) {
		abilities.field_7478 = this != SURVIVAL;
		abilities.field_7479 = this == SPECTATOR || abilities.field_7478 && abilities.field_7479;
	}
}
