// Stand-in: Minecraft's ClientPlayerEntity.
package net.minecraft;

public class class_746 extends class_742 {
	public class_746(class_638 world, class_8685.class_7920 model) { super(world, model); }
}
