// Stand-in: Minecraft's FlightMoveControl.
package net.minecraft;

public class class_1331 extends class_1335 {
	/**
	 * Both extra arguments are ignored here, while Minecraft's class keeps them.
	 */
	public class_1331(class_1308 entity, int maxPitchChange, boolean noGravity) { super(entity); }
}
