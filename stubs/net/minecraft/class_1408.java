// Stand-in: Minecraft's EntityNavigation.
package net.minecraft;

public class class_1408 {
	private class_243 target;

	public class_1408(class_1308 entity, class_1937 world) {}

	/**
	 * Always succeeds here; Minecraft returns false when no path is found.
	 */
	public boolean startMovingTo(double x, double y, double z, double speed) {
		target = new class_243(x, y, z);
		return true;
	}
	public boolean isIdle() { return target == null; }
	public void method_6340() { target = null; }
	public void method_6354(boolean canSwim) {}
}
