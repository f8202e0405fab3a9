// Stand-in: Minecraft's EntityAttributes.
package net.minecraft;

public class class_5134 {
	/**
	 * These attributes carry no default value or bounds.
	 */
	public static final class_6880<class_1320> field_23716 = new class_6880<>(new class_1320()), field_23717 = new class_6880<>(new class_1320()),
			field_23719 = new class_6880<>(new class_1320()), field_23720 = new class_6880<>(new class_1320()), field_23721 = new class_6880<>(new class_1320());
}
