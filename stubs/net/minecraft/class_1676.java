// Stand-in: Minecraft's ProjectileEntity.
package net.minecraft;

public abstract class class_1676 extends class_1297 {
	private class_1297 owner;

	protected class_1676(class_1299<? extends class_1676> type, class_1937 world) { super(type, world); }

	public class_1297 method_24921() { return owner; }
	public void setOwner(class_1297 owner) { this.owner = owner; }
	/**
	 * Divergence and the shooter's own motion are ignored here; Minecraft adds both.
	 */
	public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) {
		float radians = (float) Math.PI / 180.0F;
		method_18799(new class_243(-Math.sin(yaw * radians) * Math.cos(pitch * radians), -Math.sin((pitch + roll) * radians),
				Math.cos(yaw * radians) * Math.cos(pitch * radians)).method_18805(speed, speed, speed));
	}
	protected void method_7488(class_239 hitResult) {
		if (hitResult instanceof class_3966 entityHit) method_7454(entityHit);
	}
	protected void method_7454(class_3966 hitResult) {}
}
