// Stand-in: Minecraft's EntityModelLayers (the player's).
package net.minecraft;

public class class_5602 {
	public static final class_5601 PLAYER = new class_5601(class_2960.of("player"), "main"), PLAYER_SLIM = new class_5601(class_2960.of("player_slim"), "main");
	public static final class_5601 field_27580 = new class_5601(class_2960.of("player"), "outer_armor");
	public static final class_5601 field_27583 = new class_5601(class_2960.of("player_slim"), "outer_armor");
}
