// Stand-in: Minecraft's PlayerEntityRenderer, wide or slim.
package net.minecraft;

public class class_1007 extends class_922<class_742, class_591<class_742>> {
	public class_1007(class_5617.class_5618 context, boolean slim) {
		super(context, new class_591<>(context.method_32167(slim ? class_5602.PLAYER_SLIM : class_5602.PLAYER), slim), 0.5F);
	}

	/**
	 * Every player gets one fixed texture here, not their own skin.
	 */
	@Override
	public class_2960 method_3931(class_742 player) { return class_2960.of("textures/entity/player/wide/steve.png"); }
}
