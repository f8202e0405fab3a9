// Stand-in: Minecraft's SoundEvents.
package net.minecraft;

public class class_3417 {
	public static final class_3414 field_15219 = class_3414.method_47908(class_2960.of("entity.chicken.egg"));
	public static final class_3414 field_14960 = class_3414.method_47908(class_2960.of("entity.parrot.eat"));
	public static final class_3414 field_14925 = class_3414.method_47908(class_2960.of("entity.parrot.fly"));
	public static final class_3414 field_14685 = class_3414.method_47908(class_2960.of("entity.parrot.step"));
}
