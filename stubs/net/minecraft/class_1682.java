// Stand-in: Minecraft's ThrownEntity.
package net.minecraft;

public abstract class class_1682 extends class_1676 {
	protected class_1682(class_1299<? extends class_1682> type, class_1937 world) { super(type, world); }

	protected class_1682(class_1299<? extends class_1682> type, double x, double y, double z, class_1937 world) {
		this(type, world);
		method_5808(x, y, z, 0.0F, 0.0F);
	}

	protected class_1682(class_1299<? extends class_1682> type, class_1309 owner, class_1937 world) {
		this(type, owner.method_23317(), owner.getEyeY() - 0.1, owner.method_23321(), world);
		setOwner(owner);
	}
}
