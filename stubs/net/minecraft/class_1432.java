// Stand-in: Minecraft's Flutterer.
package net.minecraft;

public interface class_1432 {
	boolean method_6581();
}
