// Stand-in: Minecraft's PassiveEntity.
package net.minecraft;

public abstract class class_1296 extends class_1314 {
	private int age;

	protected class_1296(class_1299<? extends class_1296> type, class_1937 world) { super(type, world); }

	public abstract class_1296 method_5613(class_3218 world, class_1296 otherParent);
	/**
	 * Only stores the age; Minecraft also updates the baby flag here.
	 */
	public void method_5614(int age) { this.age = age; }
	@Override
	public boolean method_6109() { return age < 0; }
	@Override
	protected void method_5652(class_2487 nbt) {
		super.method_5652(nbt);
		nbt.method_10569("Age", age);
	}
	@Override
	protected void method_5749(class_2487 nbt) {
		super.method_5749(nbt);
		age = nbt.method_10550("Age");
	}
}
