/*
 * Body of the Tuning screen: a field to try the keys in, then every registered tunable with its
 * current value and buttons that step it down or up by its step through Tunables.setValue, then
 * Copy (all values to the clipboard, ContextProbe kind 2) and Reset (all to their defaults,
 * ClearPrefsTask kind 5). Reading Tunables.version ties the panel to every change.
 */
package app.tuning;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.theme.ScarletPalette;
import app.theme.Tunable;
import app.theme.Tunables;
import app.ui.BoundAction;
import app.ui.ClearPrefsTask;
import app.ui.ContextProbe;
import app.ui.KeywardScreens;

import java.util.Collection;

import widgets.Widgets;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class Sheets {
    public static final void tuningPanel(ScarletPalette palette, D0.o_2 font, E.q_2 composer, int changed) {
        Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
        Tunables.version.h();
        E.X_2 empty = E.k_2.a;
        Q.m_2 modifier = Q.m_2.a;
        r.s_2 columnPolicy = r.q_2.a(new r.e_2(12), composer, 6);
        int keyHash = composer.O_3;
        E.p0_2 localMap = composer.m();
        Q.p_2 materialized = Q.a_2.c(composer, modifier);
        o0.g_2 constructor = o0.h_2.b;
        composer.V();
        if (composer.N) {
            composer.l(constructor);
        } else {
            composer.f0();
        }
        o0.f_2 setMeasurePolicy = o0.h_2.f;
        E.b_2.t(setMeasurePolicy, composer, columnPolicy);
        o0.f_2 setLocalMap = o0.h_2.e;
        E.b_2.t(setLocalMap, composer, localMap);
        o0.f_2 setKeyHash = o0.h_2.g;
        if (composer.N || !Intrinsics.areEqual(composer.I(), keyHash)) {
            L.c_2.j(keyHash, composer, keyHash, setKeyHash);
        }
        o0.f_2 setModifier = o0.h_2.d;
        E.b_2.t(setModifier, composer, materialized);
        Widgets.StylePreview(palette, font, composer, 0);
        String group = null;
        composer.T(-402370871);
        for (Tunable tunable : (Collection<Tunable>) Tunables.tunables.values()) {
            composer.T(-402369127);
            // A group's name heads its first tunable.
            if (!tunable.group.equals(group)) {
                group = tunable.group;
                B.L_2.a(group, null, X.y_2.c(palette.soft), E1.a_2.E(15), D0.w_2.i, font, 0L, 0L, 0, false, 0, 0, null, composer,
                        0x30c00, 0, 130962);
            }
            composer.q(false);
            r.X_2 rowPolicy = r.W_2.a(new r.e_2(12), Q.c_2.n, composer, 54);
            int rowKeyHash = composer.O_3;
            E.p0_2 rowLocalMap = composer.m();
            Q.p_2 rowMaterialized = Q.a_2.c(composer, modifier);
            composer.V();
            if (composer.N) {
                composer.l(constructor);
            } else {
                composer.f0();
            }
            E.b_2.t(setMeasurePolicy, composer, rowPolicy);
            E.b_2.t(setLocalMap, composer, rowLocalMap);
            if (composer.N || !Intrinsics.areEqual(composer.I(), rowKeyHash)) {
                L.c_2.j(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            E.b_2.t(setModifier, composer, rowMaterialized);
            if (!(1.0F > 0.0)) {
                s.a_2.a("invalid weight; must be greater than zero");
            }
            B.L_2.a(tunable.name + "  " + Tunables.format(Tunables.getValue(tunable.name)), new LayoutWeightElement(1.0F, true),
                    X.y_2.c(palette.text), E1.a_2.E(15), null, font, 0L, 0L, 0, false, 0, 0, null, composer, 0xc00, 0, 130992);
            composer.T(-1633490746);
            boolean tunableChanged = composer.g(tunable);
            Object rememberedLower = composer.I();
            if (tunableChanged || rememberedLower == empty) {
                rememberedLower = new BoundAction(5, tunable, -tunable.step);
                composer.c0(rememberedLower);
            }
            Function0 onLower = (Function0) rememberedLower;
            composer.q(false);
            KeywardScreens.PillButton("\u2212", false, palette, font, true, false, false, "Lower " + tunable.name, onLower, composer, 0x36, 0);
            composer.T(-1633490746);
            boolean raiseChanged = composer.g(tunable);
            Object rememberedRaise = composer.I();
            if (raiseChanged || rememberedRaise == empty) {
                rememberedRaise = new BoundAction(5, tunable, tunable.step);
                composer.c0(rememberedRaise);
            }
            Function0 onRaise = (Function0) rememberedRaise;
            composer.q(false);
            KeywardScreens.PillButton("+", false, palette, font, true, false, false, "Raise " + tunable.name, onRaise, composer, 0x36, 0);
            composer.q(true);
        }
        composer.q(false);
        composer.T(5004770);
        boolean contextChanged = composer.i(context);
        Object rememberedCopy = composer.I();
        if (contextChanged || rememberedCopy == empty) {
            rememberedCopy = new ContextProbe(context, 2);
            composer.c0(rememberedCopy);
        }
        Function0 onCopy = (Function0) rememberedCopy;
        composer.q(false);
        Widgets.ActionButton("Copy values", palette, font, true, onCopy, composer, 0x6, 0);
        composer.T(1849434622);
        Object rememberedReset = composer.I();
        if (rememberedReset == empty) {
            rememberedReset = new ClearPrefsTask(5);
            composer.c0(rememberedReset);
        }
        Function0 onReset = (Function0) rememberedReset;
        composer.q(false);
        Widgets.ActionButton("Reset all", palette, font, true, onReset, composer, 0x6, 0);
        composer.q(true);
    }
}
