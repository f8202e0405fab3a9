// Stand-in: Minecraft's EquipmentSlot.
package net.minecraft;

public enum class_1304 { MAINHAND, OFFHAND, field_6174 }
