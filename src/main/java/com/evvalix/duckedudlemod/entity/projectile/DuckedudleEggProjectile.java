/*
 * A thrown egg projectile. Hitting an entity deals a zero-amount thrown hit credited to the owner.
 * On any collision the server may hatch baby duckedudles, then broadcasts status 3 and removes the
 * egg. Clients that receive status 3 in method_5711 spray eight item particles of the egg's item,
 * whose default comes from method_16942.
 */
package com.evvalix.duckedudlemod.entity.projectile;

import com.evvalix.duckedudlemod.DuckedudleMod;
import com.evvalix.duckedudlemod.entity.DuckedudleEntity;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_2392;
import net.minecraft.class_2398;
import net.minecraft.class_3857;
import net.minecraft.class_3966;
import net.minecraft.class_4048;

public final class DuckedudleEggProjectile extends class_3857 {
	private static final class_4048 ZERO_SIZED_DIMENSIONS = class_4048.method_18385(0.0F, 0.0F);

	public DuckedudleEggProjectile(class_1299<? extends DuckedudleEggProjectile> entityType, class_1937 level) {
		super(entityType, level);
	}

	public DuckedudleEggProjectile(class_1937 level, class_1309 owner) {
		super(DuckedudleMod.DUCKEDUDLE_EGG_PROJECTILE, owner, level);
	}

	public DuckedudleEggProjectile(class_1937 level, double x, double y, double z) {
		super(DuckedudleMod.DUCKEDUDLE_EGG_PROJECTILE, x, y, z, level);
	}

	@Override
	public void method_5711(byte event) {
		// Status 3 is the value method_7488 sends just before discarding the egg, and other status
		// bytes are ignored here.
		if (event == 3) {
			for (int i = 0; i < 8; i++) {
				// Each velocity component is (random - 0.5) * 0.08, which lies between -0.04 and
				// 0.04; for example, a random value of 0.75 gives 0.02.
				method_37908().method_8406(
						new class_2392(class_2398.field_11218, method_7495()),
						method_23317(),
						method_23318(),
						method_23321(),
						(this.field_5974.method_43057() - 0.5D) * 0.08D,
						(this.field_5974.method_43057() - 0.5D) * 0.08D,
						(this.field_5974.method_43057() - 0.5D) * 0.08D
				);
			}
		}
	}

	@Override
	protected void method_7454(class_3966 hitResult) {
		super.method_7454(hitResult);
		// The amount is 0.0, so the hit registers against the target with a source attributed to
		// the thrower from method_24921.
		hitResult.method_17782().method_5643(method_48923().method_48811(this, method_24921()), 0.0F);
	}

	@Override
	protected void method_7488(class_239 hitResult) {
		super.method_7488(hitResult);
		if (!method_37908().field_9236) {
			// Hatching happens in 1 of 8 collisions, and within those, 1 in 32 yields four
			// hatchlings, so four appear in 1 of 256 collisions.
			if (field_5974.method_43048(8) == 0) {
				int hatchCount = field_5974.method_43048(32) == 0 ? 4 : 1;
				for (int i = 0; i < hatchCount; i++) {
					DuckedudleEntity duckedudle = DuckedudleMod.DUCKEDUDLE.method_5883(method_37908());
					if (duckedudle != null) {
						duckedudle.method_5614(-24000);
						duckedudle.method_5808(method_23317(), method_23318(), method_23321(), method_36454(), 0.0F);
						// If the hatchling fails method_60490 with zero-sized dimensions, the loop
						// stops, and neither it nor any later hatchling is spawned.
						if (!duckedudle.method_60490(ZERO_SIZED_DIMENSIONS)) {
							break;
						}
						method_37908().method_8649(duckedudle);
					}
				}
			}

			// The status is sent before removal so clients still get the particle event; both
			// steps run only on the server.
			method_37908().method_8421(this, (byte)3);
			method_31472();
		}
	}

	@Override
	protected class_1792 method_16942() {
		return DuckedudleMod.DUCKEDUDLE_HATCHING_EGG;
	}
}
