// Stand-in: Minecraft's TagKey, bound to its values.
package net.minecraft;

import java.util.Set;

public record class_6862<T>(Set<T> values) {
}
