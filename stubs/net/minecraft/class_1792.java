// Stand-in: Minecraft's Item.
package net.minecraft;

public class class_1792 implements class_1935 {
	public class_1792(class_1793 settings) {}

	@Override
	public class_1792 method_8389() { return this; }
	public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		return new class_1271<>(class_1269.PASS, user.method_5998(hand));
	}

	public static class class_1793 {
		/**
		 * The count is ignored here.
		 */
		public class_1793 method_7889(int maxCount) { return this; }
	}
}
