// Stand-in: Minecraft's TameableEntity.
package net.minecraft;

import java.util.UUID;

public abstract class class_1321 extends class_1429 {
	private UUID owner;
	private boolean tamed, sitting;

	protected class_1321(class_1299<? extends class_1321> type, class_1937 world) { super(type, world); }

	public UUID method_6139() { return owner; }
	public void method_6174(UUID owner) { this.owner = owner; }
	public boolean method_6181() { return tamed; }
	/**
	 * The second flag is ignored here.
	 */
	public void method_6173(boolean tamed, boolean updateAttributes) { this.tamed = tamed; }
	public void method_6170(class_1657 player) {
		method_6173(true, true);
		method_6174(player.method_5667());
	}
	public boolean method_6171(class_1309 entity) { return entity.method_5667().equals(owner); }
	public boolean method_24345() { return sitting; }
	public void method_24346(boolean sitting) { this.sitting = sitting; }
	protected boolean method_60716() { return false; }
	public class_1924 method_48926() { return method_37908(); }
	@Override
	protected void method_5652(class_2487 nbt) {
		super.method_5652(nbt);
		// Stores the owner as a string here; Minecraft writes it as a UUID int array.
		if (owner != null) nbt.method_10582("Owner", owner.toString());
		nbt.method_10556("Sitting", sitting);
	}
	@Override
	protected void method_5749(class_2487 nbt) {
		super.method_5749(nbt);
		if (nbt.method_10545("Owner")) {
			owner = UUID.fromString(nbt.method_10558("Owner"));
			tamed = true;
		}
		sitting = nbt.method_10577("Sitting");
	}
}
