// Stand-in: Minecraft's BipedEntityModel.
package net.minecraft;

import java.util.List;

public class class_572<T extends class_1309> extends class_583<T> {
	static final List<String> PARTS = List.of("head", "hat", "body", "right_arm", "left_arm", "right_leg", "left_leg");
	public final class_630 field_3391, field_3401, field_27433;
	private final class_630 root;
	private final List<class_630> parts;

	public class_572(class_630 root) {
		this.root = root;
		parts = PARTS.stream().map(root::method_32086).toList();
		field_3391 = parts.get(2);
		field_3401 = parts.get(3);
		field_27433 = parts.get(4);
	}

	public void method_2805(boolean visible) { parts.forEach(part -> part.field_3665 = visible); }
	public void method_2818(class_572<T> model) {
		for (int i = 0; i < parts.size(); i++) model.parts.get(i).setTransform(parts.get(i).getTransform());
	}
	/**
	 * Leaves every part at its default pose; Minecraft poses head, arms and legs from these
	 * angles.
	 */
	@Override
	public void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {}
	@Override
	public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, int color) {
		root.render(matrices, vertices, light, overlay, color);
	}
}
