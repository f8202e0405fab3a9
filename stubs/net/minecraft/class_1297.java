// Stand-in: Minecraft's Entity.
package net.minecraft;

import java.util.UUID;

public abstract class class_1297 {
	public final class_1299<?> type;
	private final class_1937 world;
	public final class_5819 field_5974 = new class_5819();
	protected final class_2945 field_6011;
	public float field_6017, field_28627;
	public boolean field_27857, field_5957, sneaking, sprinting;
	public int field_6012;
	private final UUID uuid = UUID.randomUUID();
	double x, y, z;
	private float yaw, pitch;
	private boolean onGround, removed;
	private class_243 velocity = new class_243(0, 0, 0);

	protected class_1297(class_1299<?> type, class_1937 world) {
		this.type = type;
		this.world = world;
		class_2945.class_9222 builder = new class_2945.class_9222();
		method_5693(builder);
		field_6011 = builder.build();
	}

	protected void method_5693(class_2945.class_9222 builder) {}
	public class_1937 method_37908() { return world; }
	public UUID method_5667() { return uuid; }
	public double method_23317() { return x; }
	public double method_23318() { return y; }
	public double method_23321() { return z; }
	public double getEyeY() { return y + type.dimensions.height() * 0.85F; }
	public float method_36454() { return yaw; }
	public float method_36455() { return pitch; }
	public void method_5808(double x, double y, double z, float yaw, float pitch) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.yaw = yaw;
		this.pitch = pitch;
	}
	public class_243 method_18798() { return velocity; }
	public void method_18799(class_243 velocity) { this.velocity = velocity; }
	public boolean method_24828() { return onGround; }
	public void setOnGround(boolean onGround) { this.onGround = onGround; }
	public boolean method_5765() { return false; }
	public boolean method_5799() { return field_5957; }
	public boolean method_18276() { return sneaking; }
	public void method_5728(boolean sprinting) { this.sprinting = sprinting; }
	public boolean method_7325() { return false; }
	public boolean method_5805() { return !removed; }
	public void method_31472() {
		removed = true;
		world.entities.remove(this);
	}
	public void method_5773() { field_6012++; }
	public boolean method_5643(class_1282 source, float amount) { return false; }
	public class_8109 method_48923() { return new class_8109(); }
	public void method_5711(byte status) {}
	public void method_5783(class_3414 sound, float volume, float pitch) {
		if (sound != null) world.sounds.add(sound);
	}
	public class_1542 method_5706(class_1935 item) {
		if (world.field_9236) return null;
		class_1542 drop = new class_1542(world, x, y, z, new class_1799(item));
		world.method_8649(drop);
		return drop;
	}
	protected void method_5623(double heightDifference, boolean onGround, class_2680 state, class_2338 pos) {
		if (onGround) {
			if (field_6017 > 3.0F) method_5643(method_48923().fall(), field_6017 - 3.0F);
			field_6017 = 0.0F;
		} else if (heightDifference < 0.0) {
			field_6017 -= (float) heightDifference;
		}
	}
	protected void method_5712(class_2338 pos, class_2680 state) {}
	protected boolean method_5776() { return false; }
	protected void method_5801() {}
	public boolean method_60490(class_4048 previous) {
		return !world.solidBlocks.contains(new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)));
	}
	protected void method_5652(class_2487 nbt) {}
	protected void method_5749(class_2487 nbt) {}
	/**
	 * Writes only the custom data, whereas Minecraft's version also saves position, motion,
	 * rotation and UUID, so an entity restored here gets a new UUID.
	 */
	public class_2487 method_5647(class_2487 nbt) {
		method_5652(nbt);
		return nbt;
	}
	public void method_5651(class_2487 nbt) { method_5749(nbt); }
	/**
	 * Always saves and returns true; Minecraft returns false for a discarded entity or one whose
	 * type has no saved id.
	 */
	public boolean method_5786(class_2487 nbt) {
		nbt.method_10582("id", class_7923.field_41177.method_10221(type).toString());
		method_5647(nbt);
		return true;
	}
}
