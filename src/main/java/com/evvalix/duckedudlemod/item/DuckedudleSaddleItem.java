/*
 * An item that equips itself on use through method_48576, swapping into the slot that method_7685
 * names. The player mixin looks for the saddle item in this same slot to keep duckedudles on the
 * shoulders.
 */
package com.evvalix.duckedudlemod.item;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_5151;

public final class DuckedudleSaddleItem extends class_1792 implements class_5151 {
	public DuckedudleSaddleItem(class_1792.class_1793 properties) {
		super(properties);
	}

	@Override
	public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
		return method_48576(this, level, player, hand);
	}

	@Override
	public class_1304 method_7685() {
		return class_1304.field_6174;
	}
}
