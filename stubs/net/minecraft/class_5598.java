// Stand-in: Minecraft's EntityModels.
package net.minecraft;

import java.util.Map;

public class class_5598 {
	/**
	 * Only four player layers here, all one model of equal boxes.
	 */
	public static Map<class_5601, class_5607> getModels() {
		class_5609 data = new class_5609();
		for (String part : class_572.PARTS) {
			data.method_32111().method_32117(part, class_5606.method_32108().method_32097(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F), class_5603.method_32090(0.0F, 0.0F, 0.0F));
		}
		class_5607 biped = class_5607.method_32110(data, 64, 64);
		return Map.of(class_5602.PLAYER, biped, class_5602.PLAYER_SLIM, biped, class_5602.field_27580, biped, class_5602.field_27583, biped);
	}
}
