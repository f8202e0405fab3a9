// Stand-in: Minecraft's Goal; the stand-in runs no AI.
package net.minecraft;

public abstract class class_1352 {
}
