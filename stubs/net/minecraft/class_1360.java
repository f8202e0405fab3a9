// Stand-in: Minecraft's SitOnOwnerShoulderGoal.
package net.minecraft;

public class class_1360 extends class_1352 {
	public class_1360(class_1471 tameable) {}
}
