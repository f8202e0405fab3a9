// Stand-in: Minecraft's Items (the one a run feeds).
package net.minecraft;

public class class_1802 {
	public static final class_1792 WHEAT_SEEDS = new class_1792(new class_1792.class_1793());
}
