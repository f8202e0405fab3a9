// Stand-in: Minecraft's MobEntity.
package net.minecraft;

public abstract class class_1308 extends class_1309 {
	protected class_1335 field_6207;
	public final class_1355 field_6201 = new class_1355(), field_6185 = new class_1355();
	private final class_1408 navigation;
	private class_1309 target;

	protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
		super(type, world);
		navigation = method_5965(world);
		if (!world.field_9236) method_5959();
	}

	public static class_5132.class_5133 method_26828() {
		return new class_5132.class_5133().method_26868(class_5134.field_23716, 20.0).method_26868(class_5134.field_23717, 16.0);
	}
	protected void method_5959() {}
	protected class_1408 method_5965(class_1937 world) { return new class_1408(this, world); }
	public class_1408 method_5942() { return navigation; }
	public class_1309 method_5968() { return target; }
	public void method_5980(class_1309 target) { this.target = target; }
	/**
	 * Penalties are ignored here; Minecraft stores them per node type for pathfinding.
	 */
	public void method_5941(class_7 nodeType, float penalty) {}
	public class_1269 method_5992(class_1657 player, class_1268 hand) { return class_1269.PASS; }
	protected class_3414 method_5994() { return null; }
}
