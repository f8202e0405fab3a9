// Stand-in: Minecraft's Equipment.
package net.minecraft;

public interface class_5151 {
	class_1304 method_7685();

	/**
	 * Swaps unconditionally; Minecraft fails when both stacks match.
	 */
	default class_1271<class_1799> method_48576(class_1792 item, class_1937 world, class_1657 user, class_1268 hand) {
		class_1799 stack = user.method_5998(hand), previous = user.method_6118(method_7685());
		user.method_5673(method_7685(), stack);
		return class_1271.method_29237(previous, world.field_9236);
	}
}
