// Stand-in: Minecraft's ModelPart.
package net.minecraft;

import java.util.*;
import java.util.stream.Stream;

public final class class_630 {
	public float field_3657, field_3656, field_3655, field_3654, field_3675, field_3674;
	public boolean field_3665 = true;
	private final List<float[]> cuboids;
	private final Map<String, class_630> children;
	private final class_5603 defaultTransform;

	class_630(List<float[]> cuboids, Map<String, class_630> children, class_5603 defaultTransform) {
		this.cuboids = cuboids;
		this.children = children;
		this.defaultTransform = defaultTransform;
		method_41923();
	}

	public class_630 method_32086(String name) {
		class_630 child = children.get(name);
		if (child == null) throw new NoSuchElementException("Can't find part " + name);
		return child;
	}
	public Stream<class_630> method_32088() {
		return Stream.concat(Stream.of(this), children.values().stream().flatMap(class_630::method_32088));
	}
	public void method_41923() { setTransform(defaultTransform); }
	public class_5603 getTransform() { return class_5603.method_32091(field_3657, field_3656, field_3655, field_3654, field_3675, field_3674); }
	public void setTransform(class_5603 pose) {
		field_3657 = pose.pivotX();
		field_3656 = pose.pivotY();
		field_3655 = pose.pivotZ();
		field_3654 = pose.pitch();
		field_3675 = pose.yaw();
		field_3674 = pose.roll();
	}
	public void render(class_4587 matrices, class_4588 vertices, int light, int overlay, int color) {
		if (!field_3665) return;
		matrices.method_22903();
		// Only the pivot shifts the matrices here; Minecraft also rotates by the part's pitch, yaw
		// and roll.
		matrices.method_46416(field_3657 / 16.0F, field_3656 / 16.0F, field_3655 / 16.0F);
		for (float[] cuboid : cuboids) vertices.cuboid(this, cuboid, matrices);
		for (class_630 child : children.values()) child.render(matrices, vertices, light, overlay, color);
		matrices.method_22909();
	}
}
