// Stand-in: Minecraft's LivingEntity.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;

public abstract class class_1309 extends class_1297 {
	private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
	private float health;
	public boolean sleeping;

	protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
		super(type, world);
		class_5132 attributes = FabricDefaultAttributeRegistry.ATTRIBUTES.get(type);
		health = attributes == null ? 20.0F : (float) attributes.getBaseValue(class_5134.field_23716);
	}

	public float getHealth() { return health; }
	public boolean method_29504() { return health <= 0.0F; }
	@Override
	public boolean method_5805() { return super.method_5805() && !method_29504(); }
	public boolean method_6109() { return false; }
	public boolean method_6113() { return sleeping; }
	public boolean method_18395(class_1309 target) { return target.method_5805(); }
	public class_1799 method_6118(class_1304 slot) { return equipment.getOrDefault(slot, class_1799.EMPTY); }
	public void method_5673(class_1304 slot, class_1799 stack) { equipment.put(slot, stack); }
	public class_1799 method_5998(class_1268 hand) {
		return method_6118(hand == class_1268.MAIN_HAND ? class_1304.MAINHAND : class_1304.OFFHAND);
	}
	@Override
	public boolean method_5643(class_1282 source, float amount) {
		// Takes the full amount at once, with no armor and no invulnerability ticks, unlike
		// Minecraft.
		if (method_29504()) return false;
		health -= amount;
		method_5783(method_6011(source), 1.0F, 1.0F);
		if (method_29504()) method_6078(source);
		return true;
	}
	protected class_3414 method_6011(class_1282 source) { return null; }
	protected class_3414 method_6002() { return null; }
	public void method_6078(class_1282 source) { method_5783(method_6002(), 1.0F, 1.0F); }
	public float method_49484() { return 0.02F; }
	@Override
	public void method_5773() {
		super.method_5773();
		method_6007();
	}
	// Moves by the velocity; moving adds to field_28627 and steps on the ground or flaps in the air.
	public void method_6007() {
		class_243 velocity = method_18798();
		double distance = velocity.length();
		if (distance > 0.0) {
			method_5808(x + velocity.field_1352, y + velocity.field_1351, z + velocity.field_1350, method_36454(), method_36455());
			field_28627 += (float) distance * 0.6F;
			if (method_24828()) method_5712(null, null);
			else if (method_5776()) method_5801();
		}
		method_5623(velocity.field_1351, method_24828(), null, null);
	}
}
