// Stand-in: Minecraft's PlayerEntity.
package net.minecraft;

public abstract class class_1657 extends class_1309 {
	private long field_19428;
	private final class_1656 abilities = new class_1656();
	private class_2487 shoulderLeft = new class_2487(), shoulderRight = new class_2487();

	protected class_1657(class_1937 world) { super(class_1299.PLAYER, world); }

	public class_1656 method_31549() { return abilities; }
	/**
	 * Always false here, so stacks are always used up; Minecraft checks the game mode.
	 */
	public boolean method_7337() { return false; }
	public void method_7355() {}
	public class_2487 method_7356() { return shoulderLeft; }
	public class_2487 method_7308() { return shoulderRight; }
	public void method_7273(class_2487 nbt) { shoulderLeft = nbt; }
	public void method_7345(class_2487 nbt) { shoulderRight = nbt; }
	/**
	 * Skips Minecraft's checks that the player is on the ground, not riding, and not in water or
	 * powder snow.
	 */
	public boolean method_7298(class_2487 nbt) {
		if (shoulderLeft.method_33133()) method_7273(nbt);
		else if (shoulderRight.method_33133()) method_7345(nbt);
		else return false;
		field_19428 = method_37908().method_8510();
		return true;
	}
	// Nothing leaves a shoulder within 20 ticks of the last mount.
	protected void method_7262() {
		if (field_19428 + 20L < method_37908().method_8510()) {
			method_7296(shoulderLeft);
			method_7273(new class_2487());
			method_7296(shoulderRight);
			method_7345(new class_2487());
		}
	}
	private void method_7296(class_2487 nbt) {
		if (method_37908().field_9236 || nbt.method_33133()) return;
		class_1299.method_5892(nbt, method_37908()).ifPresent(entity -> {
			entity.method_5808(x, y + 0.7, z, method_36454(), 0.0F);
			method_37908().method_8649(entity);
		});
	}
	@Override
	public boolean method_5643(class_1282 source, float amount) {
		if (!method_37908().field_9236) method_7262();
		return super.method_5643(source, amount);
	}
	@Override
	public void method_6078(class_1282 source) { super.method_6078(source); }
	@Override
	public void method_5773() { super.method_5773(); }
	@Override
	public void method_6007() {
		super.method_6007();
		if (field_6017 > 0.5F || method_5799() || abilities.field_7479 || method_6113() || field_27857) method_7262();
	}
	@Override
	public float method_49484() {
		return abilities.field_7479 ? abilities.method_7252() * (sprinting ? 2.0F : 1.0F) : super.method_49484();
	}
}
