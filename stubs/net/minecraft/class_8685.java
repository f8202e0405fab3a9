// Stand-in: Minecraft's SkinTextures (only the model).
package net.minecraft;

public record class_8685(class_7920 comp_1629) {
	public enum class_7920 { field_41122, WIDE }
}
