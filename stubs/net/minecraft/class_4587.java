// Stand-in: Minecraft's MatrixStack: each entry is {x, y, z, uniform scale}.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

public class class_4587 {
	private final Deque<float[]> stack = new ArrayDeque<>();

	public class_4587() { stack.push(new float[] {0.0F, 0.0F, 0.0F, 1.0F}); }

	public void method_22903() { stack.push(stack.peek().clone()); }
	public void method_22909() { stack.pop(); }
	public void method_46416(float x, float y, float z) {
		float[] entry = stack.peek();
		entry[0] += x * entry[3];
		entry[1] += y * entry[3];
		entry[2] += z * entry[3];
	}
	/**
	 * Scales uniformly by x alone; Minecraft scales each axis separately.
	 */
	public void method_22905(float x, float y, float z) { stack.peek()[3] *= x; }
	public float[] peek() { return stack.peek(); }
	public boolean isEmpty() { return stack.size() == 1; }
}
