// Stand-in: Minecraft's HitResult (a landing on a block when used as it is).
package net.minecraft;

public class class_239 {
}
