// Stand-in: Minecraft's ItemGroups.
package net.minecraft;

public class class_7706 {
	public static final class_5321<class_1761> field_40205 = new class_5321<>(class_2960.of("spawn_eggs"));
	public static final class_5321<class_1761> field_41062 = new class_5321<>(class_2960.of("ingredients"));
	public static final class_5321<class_1761> field_41060 = new class_5321<>(class_2960.of("tools_and_utilities"));
}
