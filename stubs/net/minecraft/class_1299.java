// Stand-in: Minecraft's EntityType.
package net.minecraft;

import java.util.Optional;

public class class_1299<T extends class_1297> {
	public static final class_1299<class_1657> PLAYER = class_1300.<class_1657>method_5903(null, class_1311.field_17715).method_5905("player");
	public static final class_1299<class_1542> ITEM = class_1300.<class_1542>method_5903(null, class_1311.field_17715).method_17687(0.25F, 0.25F).method_5905("item");
	private final class_4049<T> factory;
	public final class_4048 dimensions;

	class_1299(class_4049<T> factory, class_4048 dimensions) {
		this.factory = factory;
		this.dimensions = dimensions;
	}

	public T method_5883(class_1937 world) { return factory.create(this, world); }
	public static Optional<class_1297> method_5892(class_2487 nbt, class_1937 world) {
		return Optional.ofNullable(class_7923.field_41177.method_10223(class_2960.of(nbt.method_10558("id")))).map(type -> {
			class_1297 entity = type.method_5883(world);
			entity.method_5651(nbt);
			return entity;
		});
	}

	public interface class_4049<T extends class_1297> {
		T create(class_1299<T> type, class_1937 world);
	}

	public static class class_1300<T extends class_1297> {
		private final class_4049<T> factory;
		private class_4048 dimensions = class_4048.method_18385(0.6F, 1.8F);

		private class_1300(class_4049<T> factory) { this.factory = factory; }

		/**
		 * The spawn group is dropped, unlike Minecraft, which keeps it on the type.
		 */
		public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 spawnGroup) { return new class_1300<>(factory); }
		public class_1300<T> method_17687(float width, float height) {
			dimensions = class_4048.method_18385(width, height);
			return this;
		}
		/**
		 * Tracking range and interval are ignored here; Minecraft stores them on the built type.
		 */
		public class_1300<T> method_27299(int maxTrackingRange) { return this; }
		public class_1300<T> method_27300(int trackingTickInterval) { return this; }
		public class_1299<T> method_5905(String id) { return new class_1299<>(factory, dimensions); }
	}
}
