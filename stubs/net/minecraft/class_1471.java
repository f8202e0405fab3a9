// Stand-in: Minecraft's TameableShoulderEntity.
package net.minecraft;

public abstract class class_1471 extends class_1321 {
	protected class_1471(class_1299<? extends class_1471> type, class_1937 world) { super(type, world); }

	public boolean method_6627(class_3222 player) {
		class_2487 nbt = new class_2487();
		if (!method_5786(nbt) || !player.method_7298(nbt)) return false;
		method_31472();
		return true;
	}
}
