// Stand-in: Minecraft's World.
package net.minecraft;

import java.util.*;

public abstract class class_1937 implements class_1936 {
	public final boolean field_9236;
	public long time;
	public final List<class_1297> entities = new ArrayList<>();
	public final Set<class_2338> solidBlocks = new HashSet<>();
	public final List<class_3414> sounds = new ArrayList<>();
	public final List<class_2394> particles = new ArrayList<>();

	protected class_1937(boolean isClient) { field_9236 = isClient; }

	public long method_8510() { return time; }
	public boolean method_8649(class_1297 entity) { return entities.add(entity); }
	/**
	 * Applies the status directly; Minecraft's server world sends it to clients instead.
	 */
	public void method_8421(class_1297 entity, byte status) { entity.method_5711(status); }
	public void method_8406(class_2394 particle, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
		particles.add(particle);
	}
	public void tick() {
		time++;
		for (class_1297 entity : new ArrayList<>(entities)) entity.method_5773();
	}
}
