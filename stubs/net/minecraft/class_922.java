// Stand-in: Minecraft's LivingEntityRenderer.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_922<T extends class_1309, M extends class_583<T>> extends class_897<T> implements class_3883<T, M> {
	protected final M model;
	public final List<class_3887<T, M>> features = new ArrayList<>();
	private final float shadowRadius;

	protected class_922(class_5617.class_5618 context, M model, float shadowRadius) {
		super(context);
		this.model = model;
		this.shadowRadius = shadowRadius;
	}

	@Override
	public M method_4038() { return model; }
	protected void method_4042(T entity, class_4587 matrices, float tickDelta) {}
	protected float method_55833(T entity) { return shadowRadius; }
	@Override
	public void render(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
		matrices.method_22903();
		method_4042(entity, matrices, tickDelta);
		float age = entity.field_6012 + tickDelta;
		// Limb and head angles are always zero here; Minecraft derives them from the entity's
		// motion and look.
		model.method_2819(entity, 0.0F, 0.0F, age, 0.0F, 0.0F);
		model.method_2828(matrices, vertexConsumers.getBuffer(model.method_23500(method_3931(entity))), light, class_4608.field_21444, -1);
		for (class_3887<T, M> feature : features) feature.method_4199(matrices, vertexConsumers, light, entity, 0.0F, 0.0F, tickDelta, age, 0.0F, 0.0F);
		matrices.method_22909();
	}
}
