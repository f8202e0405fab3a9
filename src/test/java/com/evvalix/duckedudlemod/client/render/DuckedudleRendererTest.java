/*
 * Drives the renderers that Launcher builds and records every draw through a fake buffer provider.
 * It then checks those records for texture choice, baby scale, per-frame tail pose, the shoulder
 * layer and the saddle layer. render clears and refills the single drawn list, so each assertion
 * must read it before the next render call.
 */
package com.evvalix.duckedudlemod.client.render;

import static com.evvalix.duckedudlemod.DuckedudleMod.*;
import static org.junit.jupiter.api.Assertions.*;

import com.evvalix.duckedudlemod.entity.DuckedudleEntity;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.loader.launch.Launcher;
import net.minecraft.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DuckedudleRendererTest {
	/**
	 * Each record is {texture, model part, copy of the top matrix}, kept in draw order.
	 */
	private final List<Object[]> drawn = new ArrayList<>();
	/**
	 * The matrix is cloned so that the record keeps the values it had at draw time, even if the
	 * stack changes afterwards.
	 */
	private final class_4597 buffers = layer -> (part, cuboid, matrices) -> drawn.add(new Object[] {layer.texture(), part, matrices.peek().clone()});

	@BeforeAll
	static void start() throws Exception {
		Launcher.start();
	}

	/**
	 * Renders with zero yaw, tick delta and light. The empty-stack assertion catches any push in
	 * the renderer or its layers that is not popped.
	 */
	private <T extends class_1297> List<Object[]> render(class_897<T> renderer, T entity) {
		drawn.clear();
		class_4587 matrices = new class_4587();
		renderer.render(entity, 0.0F, 0.0F, matrices, buffers, 0);
		assertTrue(matrices.isEmpty());
		return drawn;
	}

	@Test
	void rendererPicksTextureAndBabySizeAndPosesModelFreshEachFrame() {
		DuckedudleRenderer renderer = (DuckedudleRenderer) Launcher.RENDERERS.get(DUCKEDUDLE);
		DuckedudleEntity duckedudle = DUCKEDUDLE.method_5883(new class_3218());
		duckedudle.field_6012 = 10;
		class_630 tail = renderer.method_4038().method_32008().method_32086("tail");
		// Both frames must give the same tail angle: 0.35 + sin(2.5) * 0.08 ≈ 0.398 at age 10.
		// This shows the pose is set afresh each frame rather than added to the last one.
		for (int frame = 0; frame < 2; frame++) {
			assertEquals(DuckedudleRenderer.NORMAL_TEXTURE, render(renderer, duckedudle).get(0)[0]);
			assertEquals(0.35F + Math.sin(2.5) * 0.08F, tail.field_3654, 1e-6);
		}
		// The bird is put on the ground, hit with no source and made a baby with age -1. Then the
		// angry texture must be chosen and the tail sway term must drop out, leaving 0.35. Element
		// 3 of the first draw's matrix must be 0.5, and method_55833 must give 0.175.
		duckedudle.setOnGround(true);
		duckedudle.method_5643(new class_1282(null, null), 1.0F);
		duckedudle.method_5614(-1);
		assertEquals(DuckedudleRenderer.ANGRY_TEXTURE, render(renderer, duckedudle).get(0)[0]);
		assertEquals(0.35F, tail.field_3654);
		assertEquals(0.5F, ((float[]) drawn.get(0)[2])[3]);
		assertEquals(0.175F, renderer.method_55833(duckedudle));
	}

	@Test
	void shoulderLayerDrawsEachDuckedudleShoulderLowerWhenSneaking() {
		class_746 player = new class_746(new class_638(), class_8685.class_7920.WIDE);
		player.method_37908().time = 100;
		// World time is 100. angry stays angry until 101, while calm carries Angry true but
		// AngryUntil 100, so the end time, not the flag, decides the texture.
		class_2487 angry = new class_2487(), calm = new class_2487();
		for (class_2487 tag : List.of(angry, calm)) tag.method_10582("id", "duckedudlemod:duckedudle");
		angry.method_10544("AngryUntil", 101);
		calm.method_10544("AngryUntil", 100);
		calm.method_10556("Angry", true);
		player.method_7273(angry);
		player.method_7345(calm);
		class_1007 renderer = Launcher.PLAYER_RENDERERS.get(class_8685.class_7920.WIDE);
		// Draws with the player's own skin are filtered out, leaving 9 draws per bird. Index 0 is
		// therefore the first shoulder's first draw and index 9 the second's.
		List<Object> textures = render(renderer, player).stream().map(draw -> draw[0]).filter(texture -> !texture.equals(renderer.method_3931(player))).toList();
		assertEquals(18, textures.size());
		assertEquals(List.of(DuckedudleRenderer.ANGRY_TEXTURE, DuckedudleRenderer.NORMAL_TEXTURE), List.of(textures.get(0), textures.get(9)));
		// This is element 1 of the last draw's matrix. After sneaking and emptying the second tag,
		// the last draw comes from the first bird and must differ by 0.2.
		float standing = ((float[]) drawn.get(drawn.size() - 1)[2])[1];
		player.sneaking = true;
		player.method_7345(new class_2487());
		// The receiver render(...) runs before drawn.size() is evaluated, so the index uses the
		// new list size.
		assertEquals(0.2F, ((float[]) render(renderer, player).get(drawn.size() - 1)[2])[1] - standing, 1e-6);
	}

	@Test
	void saddleLayerDrawsBodyAndArmsOfTheArmorModelMatchingTheSkin() throws Exception {
		// Each skin model gets its own player and renderer. The saddle must appear only once a
		// DUCKEDUDLE_SADDLE sits in field_6174.
		for (class_8685.class_7920 skin : class_8685.class_7920.values()) {
			class_746 player = new class_746(new class_638(), skin);
			class_1007 renderer = Launcher.PLAYER_RENDERERS.get(skin);
			class_1921 saddle = class_1921.method_23578(id("textures/models/armor/duckedudle_saddle.png"));
			assertTrue(render(renderer, player).stream().noneMatch(draw -> draw[0] == saddle.texture()));
			player.method_5673(class_1304.field_6174, new class_1799(DUCKEDUDLE_SADDLE));
			// The player model's field_3391 pitch is set here so the assertion below can show the
			// saddle model copies it.
			renderer.method_4038().field_3391.field_3654 = 0.5F;
			// The saddle layer's private model is read by reflection: slimModel for field_41122,
			// wideModel otherwise. Renaming either field breaks this test.
			var field = DuckedudleSaddleLayer.class.getDeclaredField(skin == class_8685.class_7920.field_41122 ? "slimModel" : "wideModel");
			field.setAccessible(true);
			class_8136<?> model = (class_8136<?>) field.get(renderer.features.get(0));
			// Only field_3391, field_3401 and field_27433 of that model may be drawn with the
			// saddle texture, and in that order.
			assertEquals(List.of(model.field_3391, model.field_3401, model.field_27433),
					render(renderer, player).stream().filter(draw -> saddle.texture().equals(draw[0])).map(draw -> draw[1]).toList());
			assertEquals(0.5F, model.field_3391.field_3654);
		}
	}

	@Test
	void thrownEggIsDrawnAsAFlyingItemOfTheHatchingEgg() {
		assertInstanceOf(class_953.class, Launcher.RENDERERS.get(DUCKEDUDLE_EGG_PROJECTILE));
		// The stack from method_7495 on a fresh projectile must be the hatching egg item.
		assertTrue(DUCKEDUDLE_EGG_PROJECTILE.method_5883(new class_3218()).method_7495().method_31574(DUCKEDUDLE_HATCHING_EGG));
	}
}
