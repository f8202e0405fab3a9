/*
 * Defines the duckedudle mob: its attributes, AI goals, fly-capable navigation, a synced anger
 * flag, timed egg laying and wing-flap animation values. method_6007 runs every tick. It updates
 * the flap fields on both sides, and on the server only it keeps angerTime full while a living
 * target exists, otherwise counting it down. It also counts eggLayTime down to drop a
 * DUCKEDUDLE_HATCHING_EGG. Damage refills anger and may retarget, and method_5992 handles feeding
 * with a 1 in 5 roll and the owner's toggle of method_24345. Anger is saved both as remaining
 * ticks and as an absolute AngryUntil time, which DuckedudleOnShoulderLayer also reads.
 */
package com.evvalix.duckedudlemod.entity;

import com.evvalix.duckedudlemod.DuckedudleMod;
import com.evvalix.duckedudlemod.sound.DuckedudleSounds;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1296;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1321;
import net.minecraft.class_1331;
import net.minecraft.class_1347;
import net.minecraft.class_1350;
import net.minecraft.class_1360;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1374;
import net.minecraft.class_1376;
import net.minecraft.class_1386;
import net.minecraft.class_1395;
import net.minecraft.class_1399;
import net.minecraft.class_1403;
import net.minecraft.class_1406;
import net.minecraft.class_1407;
import net.minecraft.class_1408;
import net.minecraft.class_1432;
import net.minecraft.class_1471;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1924;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3489;
import net.minecraft.class_3532;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_7;

import org.jetbrains.annotations.Nullable;

public final class DuckedudleEntity extends class_1471 implements class_1432 {
    /**
     * Synced boolean written on the server by method_6007, method_5643 and method_5749. Clients
     * read it through isAngry.
     */
    private static final class_2940<Boolean> DATA_ANGRY =
            class_2945.method_12791(DuckedudleEntity.class, class_2943.field_13323);
    /**
     * In ticks: 200 ticks is ten seconds at the usual 20 ticks per second.
     */
    private static final int ANGER_DURATION = 200;
    /**
     * The egg delay is MIN_EGG_TIME plus nextInt(EGG_TIME_VARIANCE), so it lands between 6000 and
     * 11999 ticks.
     */
    private static final int MIN_EGG_TIME = 6000;
    private static final int EGG_TIME_VARIANCE = 6000;

    /**
     * Remaining anger ticks, changed only on the server. Saving turns it into an absolute world
     * time.
     */
    private int angerTime;
    private int eggLayTime;

    /**
     * flap and flapSpeed hold this tick's values, and the old fields hold last tick's values, so
     * readers can blend between the two.
     */
    public float flap;
    public float oldFlap;
    public float flapSpeed;
    public float oldFlapSpeed;

    /**
     * flapping decays by 0.9 each tick and is pushed back to 1 while airborne. nextFlap is the
     * field_28627 mark that must be passed before the next flap sound.
     */
    private float flapping = 1.0F;
    private float nextFlap = 1.0F;

    public DuckedudleEntity(class_1299<? extends DuckedudleEntity> type, class_1937 level) {
        super(type, level);
        this.field_6207 = new class_1331(this, 10, false);
        method_5941(class_7.field_9, -1.0f);
        method_5941(class_7.field_3, -1.0f);
        // The first egg delay uses the same 6000–11999 formula as the reset after laying.
        this.eggLayTime = this.field_5974.method_43048(EGG_TIME_VARIANCE) + MIN_EGG_TIME;
    }

    public static class_5132.class_5133 createAttributes() {
        return class_1321.method_26828()
                .method_26868(class_5134.field_23716, 10.0)
                .method_26868(class_5134.field_23720, 0.45)
                .method_26868(class_5134.field_23719, 0.23)
                .method_26868(class_5134.field_23721, 2.0)
                .method_26868(class_5134.field_23717, 20.0);
    }

    @Override
    protected void method_5959() {
        this.field_6201.method_6277(0, new class_1374(this, 1.25));
        this.field_6201.method_6277(0, new class_1347(this));
        this.field_6201.method_6277(1, new class_1386(this));
        this.field_6201.method_6277(2, new class_1366(this, 1.2, true));
        this.field_6201.method_6277(3, new class_1350(this, 1.1, 6.0f, 2.0f));
        this.field_6201.method_6277(4, new class_1360(this));
        this.field_6201.method_6277(5, new class_1395(this, 1.0));
        this.field_6201.method_6277(6, new class_1361(this, class_1657.class, 8.0f));
        this.field_6201.method_6277(7, new class_1376(this));
        this.field_6185.method_6277(1, new class_1403(this));
        this.field_6185.method_6277(2, new class_1406(this));
        this.field_6185.method_6277(3, new class_1399(this));
    }

    @Override
    protected class_1408 method_5965(class_1937 level) {
        class_1407 nav = new class_1407(this, level);
        nav.method_6332(false);
        nav.method_6354(true);
        nav.method_6331(true);
        return nav;
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        // Starts false, so a new entity is calm until the server's first tick or a load sets the
        // flag.
        builder.method_56912(DATA_ANGRY, false);
    }

    @Override
    public void method_6007() {
        super.method_6007();
        updateFlapping();
        // Only the server changes anger and eggs. Clients only read DATA_ANGRY.
        if (!this.method_37908().field_9236) {
            // A live target pins anger at 200. Once the target is null or dead, it counts down, so
            // the flag turns false 200 ticks after the target was lost.
            if (method_5968() != null && method_5968().method_5805()) {
                angerTime = ANGER_DURATION;
            } else if (angerTime > 0) {
                angerTime--;
            }
            // Written every server tick so the synced flag always mirrors angerTime > 0.
            field_6011.method_12778(DATA_ANGRY, angerTime > 0);

            // The egg timer runs only when method_6109 and method_24345 are both false and
            // method_24828 is true. In other states it pauses instead of resetting.
            if (!method_6109() && !method_24345() && method_24828()) {
                // Pre-decrement means a timer of 1 lays on this tick. A new random delay is drawn
                // right after laying.
                if (--this.eggLayTime <= 0) {
                    method_5783(class_3417.field_15219, 1.0f, 0.9f + this.field_5974.method_43057() * 0.2f);
                    method_5706(DuckedudleMod.DUCKEDUDLE_HATCHING_EGG);
                    this.eggLayTime = this.field_5974.method_43048(EGG_TIME_VARIANCE) + MIN_EGG_TIME;
                }
            }
        }
    }

    private void updateFlapping() {
        this.oldFlap = this.flap;
        this.oldFlapSpeed = this.flapSpeed;
        // flapSpeed drops by 0.3 per tick on the ground or when method_5765 holds, and rises by
        // 1.2 otherwise. Clamped to 0..1, one airborne tick from 0 reaches the cap.
        this.flapSpeed += (method_24828() || method_5765() ? -1 : 4) * 0.3f;
        this.flapSpeed = class_3532.method_15363(this.flapSpeed, 0.0f, 1.0f);
        if (!method_24828() && this.flapping < 1.0f) this.flapping = 1.0f;
        this.flapping *= 0.9f;
        class_243 vec3 = this.method_18798();
        // While airborne and falling, vertical speed is scaled by 0.6 each tick, so -0.5 becomes
        // -0.3.
        if (!method_24828() && vec3.field_1351 < 0.0) {
            method_18799(vec3.method_18805(1.0, 0.6, 1.0));
        }
        // flap grows by twice the decaying flapping value, so it advances fastest just after
        // leaving the ground.
        this.flap += this.flapping * 2.0f;
    }

    @Override
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        // Feeding an untamed entity an item that passes method_6481 uses up one item. On the
        // server, nextInt(5)==0 (a 1 in 5 chance) calls method_6170 and sends event 7; otherwise
        // event 6 is sent.
        if (!method_6181() && method_6481(stack)) {
            stack.method_57008(1, player);
            method_5783(class_3417.field_14960, 1.0F, 0.9f + field_5974.method_43057() * 0.2f);
            if (!method_37908().field_9236) {
                if (field_5974.method_43048(5) == 0) {
                    method_6170(player);
                    method_37908().method_8421(this, (byte)7);
                } else {
                    method_37908().method_8421(this, (byte)6);
                }
            }
            return class_1269.method_29236(method_37908().field_9236);
        }
        // For the owner holding a non-food item, method_24345 is flipped, navigation is stopped,
        // and the target is cleared so no chase carries on.
        if (method_6181() && method_6171(player) && !method_6481(stack)) {
            if (!method_37908().field_9236) {
                method_24346(!method_24345());
                method_5942().method_6340();
                method_5980(null);
            }
            return class_1269.method_29236(method_37908().field_9236);
        }
        return super.method_5992(player, hand);
    }

    public boolean method_6481(class_1799 stack) {
        // Food is any stack in the tag class_3489.field_49955.
        return stack.method_31573(class_3489.field_49955);
    }

    @Nullable
    public DuckedudleEntity getBreedOffspring(class_3218 level, class_1296 partner) {
        DuckedudleEntity baby = DuckedudleMod.DUCKEDUDLE.method_5883(level);
        if (baby != null && method_6139() != null) {
            baby.method_6174(method_6139());
            baby.method_6173(true, true);
        }
        return baby;
    }

    @Override
    public boolean method_5643(class_1282 damageSource, float amount) {
        boolean result = super.method_5643(damageSource, amount);
        // Only damage that succeeds on the server sets anger to the full 200 ticks and raises the
        // flag at once, without waiting for the next tick.
        if (result && !this.method_37908().field_9236) {
            angerTime = ANGER_DURATION;
            field_6011.method_12778(DATA_ANGRY, true);
            class_1297 attacker = damageSource.method_5529();
            // A living attacker that fails method_6171 and passes method_18395 becomes the target,
            // and method_24346(false) is set first.
            if (attacker instanceof class_1309 living
                    && !method_6171(living) && method_18395(living)) {
                method_24346(false);
                method_5980(living);
            }
        }
        return result;
    }

    public boolean isAngry() {
        return field_6011.method_12789(DATA_ANGRY);
    }

    @Override
    public void method_5652(class_2487 tag) {
        super.method_5652(tag);
        tag.method_10569("AngerTime", angerTime);
        tag.method_10556("Angry", isAngry());
        // AngryUntil is world time plus remaining ticks, so time 5000 with 150 ticks left saves
        // 5150. Angry and AngerTime remain for tags read without it.
        tag.method_10544("AngryUntil", method_37908().method_8510() + angerTime);
        tag.method_10569("EggLayTime", eggLayTime);
    }

    @Override
    public void method_5749(class_2487 tag) {
        super.method_5749(tag);
        boolean hasUntil = tag.method_10545("AngryUntil");
        if (hasUntil) {
            // Remaining ticks are recomputed against the current world time and clamped to 0..200.
            // Saved as 5150, it loads as 50 at time 5100, as 0 at time 6000, and as 200 when far
            // ahead.
            long diff = tag.method_10537("AngryUntil") - method_37908().method_8510();
            angerTime = (int)class_3532.method_53062(diff, 0L, ANGER_DURATION);
        } else {
            angerTime = tag.method_10550("AngerTime");
        }
        // The stored Angry boolean only counts for tags without AngryUntil.
        field_6011.method_12778(DATA_ANGRY, angerTime > 0 || (!hasUntil && tag.method_10577("Angry")));
        // A missing EggLayTime keeps the random delay set in the constructor.
        if (tag.method_10545("EggLayTime")) {
            eggLayTime = tag.method_10550("EggLayTime");
        }
    }

    @Override
    protected void method_5623(double y, boolean onGround, class_2680 state, class_2338 pos) {}

    @Override
    protected boolean method_60716() { return true; }

    @Override
    protected boolean method_5776() {
        // field_28627 must pass nextFlap before another flap sound plays. method_5801 moves the
        // mark ahead by flapSpeed/2, which is 0.5 at full speed.
        return this.field_28627 > this.nextFlap;
    }

    @Override
    protected void method_5801() {
        method_5783(class_3417.field_14925, 0.15f, 1.0f);
        this.nextFlap = this.field_28627 + this.flapSpeed / 2.0f;
    }

    @Override
    public boolean method_6581() { return !method_24828(); }

    @Nullable
    @Override
    protected class_3414 method_5994() { return DuckedudleSounds.CHIRP; }
    @Override
    protected class_3414 method_6011(class_1282 damageSource) { return DuckedudleSounds.HURT; }
    @Override
    protected class_3414 method_6002() { return DuckedudleSounds.DEATH; }
    @Override
    protected void method_5712(class_2338 pos, class_2680 state) {
        method_5783(class_3417.field_14685, 0.15f, 1.2f);
    }

    @Override
    public class_1924 method_48926() { return super.method_37908(); }

    @Nullable
    @Override
    public class_1296 method_5613(class_3218 level, class_1296 otherParent) {
        // Delegates to getBreedOffspring, which returns the concrete DuckedudleEntity type.
        return getBreedOffspring(level, otherParent);
    }
}
