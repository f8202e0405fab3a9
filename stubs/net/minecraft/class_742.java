// Stand-in: Minecraft's AbstractClientPlayerEntity.
package net.minecraft;

public abstract class class_742 extends class_1657 {
	private final class_8685 skinTextures;

	protected class_742(class_638 world, class_8685.class_7920 model) {
		super(world);
		skinTextures = new class_8685(model);
	}

	/**
	 * Fixed at construction here; Minecraft looks it up per call.
	 */
	public class_8685 method_52814() { return skinTextures; }
}
