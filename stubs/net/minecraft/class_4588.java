// Stand-in: Minecraft's VertexConsumer: takes whole cuboids with the matrices they are drawn under.
package net.minecraft;

public interface class_4588 {
	void cuboid(class_630 part, float[] cuboid, class_4587 matrices);
}
