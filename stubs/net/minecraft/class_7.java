// Stand-in: Minecraft's PathNodeType.
package net.minecraft;

public enum class_7 { field_9, field_3 }
