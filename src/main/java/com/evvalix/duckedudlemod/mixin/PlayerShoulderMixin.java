/*
 * Patches the player class so duckedudles on the shoulders are not dropped while a saddle is worn
 * or while crew flight would be the only cause, yet still come off on death. Flags set at the
 * start and end of the tick method tell the drop hook whether it was called from inside a tick.
 * The death hook calls the drop method itself with releasingForDeath set, so the cancel is
 * skipped. Another hook makes the flight speed method return the plain ability speed while the
 * crew is active.
 */
package com.evvalix.duckedudlemod.mixin;

import com.evvalix.duckedudlemod.DuckedudleMod;
import com.evvalix.duckedudlemod.flight.DuckedudleFlightHandler;

import net.minecraft.class_1282;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_2487;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1657.class)
public abstract class PlayerShoulderMixin {
	@Shadow
	private long field_19428;

	@Shadow
	protected abstract void method_7262();

	/**
	 * This flag is true only between the HEAD and RETURN hooks of method_5773.
	 */
	@Unique
	private boolean duckedudlemod$insidePlayerTick;

	/**
	 * This flag is set only around the call in the death hook, and while it is true every drop
	 * proceeds.
	 */
	@Unique
	private boolean duckedudlemod$releasingForDeath;

	@Inject(method = "method_5773", at = @At("HEAD"))
	private void duckedudlemod$beginPlayerTick(CallbackInfo callbackInfo) {
		this.duckedudlemod$insidePlayerTick = true;
	}

	@Inject(method = "method_5773", at = @At("RETURN"))
	private void duckedudlemod$endPlayerTick(CallbackInfo callbackInfo) {
		this.duckedudlemod$insidePlayerTick = false;
	}

	@Inject(method = "method_7262", at = @At("HEAD"), cancellable = true)
	private void duckedudlemod$keepDuckedudlesAttached(CallbackInfo callbackInfo) {
		class_1657 player = (class_1657) (Object) this;
		if (duckedudlemod$releasingForDeath || player.method_29504()) {
			return;
		}

		boolean hasDuckedudle = isDuckedudle(player.method_7356()) || isDuckedudle(player.method_7308());
		boolean wearingSaddle = player.method_6118(class_1304.field_6174).method_31574(DuckedudleMod.DUCKEDUDLE_SADDLE);
		// Without a saddle, the cancel needs all of these at once: inside the player tick, crew
		// flight active, flying, fall distance at most 0.5, not in water, not asleep, and not
		// field_27857. For example, a fall distance of 0.6 lets the riders drop.
		boolean onlyFlyingWouldReleaseCrew = this.duckedudlemod$insidePlayerTick
			&& DuckedudleFlightHandler.hasDuckedudleFlightCrew(player)
			&& player.method_31549().field_7479
			&& player.field_6017 <= 0.5F
			&& !player.method_5799()
			&& !player.method_6113()
			&& !player.field_27857;

		// One duckedudle is enough here, even though flight needs both, so a saddle keeps a single
		// rider on.
		if (hasDuckedudle && (wearingSaddle || onlyFlyingWouldReleaseCrew)) {
			callbackInfo.cancel();
		}
	}

	@Inject(method = "method_49484", at = @At("HEAD"), cancellable = true)
	private void duckedudlemod$disableFastFlight(CallbackInfoReturnable<Float> callbackInfo) {
		class_1657 player = (class_1657) (Object) this;
		if (DuckedudleFlightHandler.hasDuckedudleFlightCrew(player)) {
			// Replaces the original result, so only the slow crew speed set by the flight handler
			// applies.
			callbackInfo.setReturnValue(player.method_31549().method_7252());
		}
	}

	@Inject(method = "method_6078", at = @At("HEAD"))
	private void duckedudlemod$releaseDuckedudlesOnDeath(class_1282 damageSource, CallbackInfo callbackInfo) {
		class_1657 player = (class_1657) (Object) this;
		// Only the server releases riders; clients return early.
		if (player.method_37908().field_9236) {
			return;
		}

		if (!isDuckedudle(player.method_7356()) && !isDuckedudle(player.method_7308())) {
			return;
		}

		// Backdate the shoulder timestamp so the release is not held back by the sit cooldown.
		long previousShoulderTime = this.field_19428;
		this.field_19428 = player.method_37908().method_8510() - 21L;

		this.duckedudlemod$releasingForDeath = true;
		// The finally block restores the real timestamp and clears the flag even if the drop
		// throws, so later drops are judged normally.
		try {
			this.method_7262();
		} finally {
			this.duckedudlemod$releasingForDeath = false;
			this.field_19428 = previousShoulderTime;
		}
	}

	private static boolean isDuckedudle(class_2487 shoulderEntity) {
		return DuckedudleMod.id("duckedudle").toString().equals(shoulderEntity.method_10558("id"));
	}
}
