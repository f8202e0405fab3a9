// Stand-in: Minecraft's ItemStack.
package net.minecraft;

public final class class_1799 {
	public static final class_1799 EMPTY = new class_1799(null, 0);
	private final class_1792 item;
	private int count;

	public class_1799(class_1935 item) { this(item, 1); }
	public class_1799(class_1935 item, int count) {
		this.item = item == null ? null : item.method_8389();
		this.count = count;
	}

	public int getCount() { return count; }
	/**
	 * Only a null item counts as no item here, while Minecraft also treats air as empty.
	 */
	public boolean isEmpty() { return item == null || count <= 0; }
	public boolean method_31574(class_1792 item) { return !isEmpty() && this.item == item; }
	public boolean method_31573(class_6862<class_1792> tag) { return !isEmpty() && tag.values().contains(item); }
	public void method_57008(int amount, class_1309 entity) {
		if (!(entity instanceof class_1657 player && player.method_7337())) count -= amount;
	}
}
