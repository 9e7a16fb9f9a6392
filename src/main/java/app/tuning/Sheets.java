/*
 * Body of the Tuning screen: a field to try the keys in, then every registered tunable with its
 * current value and buttons that step it down or up by its step through Tunables.setValue, then
 * Copy (all values to the clipboard, ContextProbe kind 2) and Reset (all to their defaults,
 * ClearPrefsTask kind 5). Reading Tunables.version ties the panel to every change.
 */
package app.tuning;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updaters;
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
    public static final void tuningPanel(ScarletPalette palette, D0.o_2 font, Composer composer, int changed) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
        Tunables.version.getIntValue();
        Object empty = Composer.Companion.getEmpty();
        Q.m_2 modifier = Q.m_2.a;
        r.s_2 columnPolicy = r.q_2.a(new r.e_2(12), composer, 6);
        int keyHash = composer.getCompoundKeyHash();
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Q.p_2 materialized = Q.a_2.c(composer, modifier);
        o0.g_2 constructor = o0.h_2.b;
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        o0.f_2 setMeasurePolicy = o0.h_2.f;
        Updaters.set(composer, columnPolicy, setMeasurePolicy);
        o0.f_2 setLocalMap = o0.h_2.e;
        Updaters.set(composer, localMap, setLocalMap);
        o0.f_2 setKeyHash = o0.h_2.g;
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            composer.updateRememberedValue(keyHash);
            composer.apply(keyHash, setKeyHash);
        }
        o0.f_2 setModifier = o0.h_2.d;
        Updaters.set(composer, materialized, setModifier);
        Widgets.StylePreview(palette, font, composer, 0);
        String group = null;
        composer.startReplaceGroup(-402370871);
        for (Tunable tunable : (Collection<Tunable>) Tunables.tunables.values()) {
            composer.startReplaceGroup(-402369127);
            // A group's name heads its first tunable.
            if (!tunable.group.equals(group)) {
                group = tunable.group;
                B.L_2.a(group, null, X.y_2.c(palette.soft), E1.a_2.E(15), D0.w_2.i, font, 0L, 0L, 0, false, 0, 0, null, composer,
                        0x30c00, 0, 130962);
            }
            composer.endReplaceGroup();
            r.X_2 rowPolicy = r.W_2.a(new r.e_2(12), Q.c_2.n, composer, 54);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Q.p_2 rowMaterialized = Q.a_2.c(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, rowPolicy, setMeasurePolicy);
            Updaters.set(composer, rowLocalMap, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                composer.updateRememberedValue(rowKeyHash);
                composer.apply(rowKeyHash, setKeyHash);
            }
            Updaters.set(composer, rowMaterialized, setModifier);
            if (!(1.0F > 0.0)) {
                s.a_2.a("invalid weight; must be greater than zero");
            }
            B.L_2.a(tunable.name + "  " + Tunables.format(Tunables.getValue(tunable.name)), new LayoutWeightElement(1.0F, true),
                    X.y_2.c(palette.text), E1.a_2.E(15), null, font, 0L, 0L, 0, false, 0, 0, null, composer, 0xc00, 0, 130992);
            composer.startReplaceGroup(-1633490746);
            boolean tunableChanged = composer.changed(tunable);
            Object rememberedLower = composer.rememberedValue();
            if (tunableChanged || rememberedLower == empty) {
                rememberedLower = new BoundAction(5, tunable, -tunable.step);
                composer.updateRememberedValue(rememberedLower);
            }
            Function0 onLower = (Function0) rememberedLower;
            composer.endReplaceGroup();
            KeywardScreens.PillButton("\u2212", false, palette, font, true, false, false, "Lower " + tunable.name, onLower, composer, 0x36, 0);
            composer.startReplaceGroup(-1633490746);
            boolean raiseChanged = composer.changed(tunable);
            Object rememberedRaise = composer.rememberedValue();
            if (raiseChanged || rememberedRaise == empty) {
                rememberedRaise = new BoundAction(5, tunable, tunable.step);
                composer.updateRememberedValue(rememberedRaise);
            }
            Function0 onRaise = (Function0) rememberedRaise;
            composer.endReplaceGroup();
            KeywardScreens.PillButton("+", false, palette, font, true, false, false, "Raise " + tunable.name, onRaise, composer, 0x36, 0);
            composer.endNode();
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup(5004770);
        boolean contextChanged = composer.changedInstance(context);
        Object rememberedCopy = composer.rememberedValue();
        if (contextChanged || rememberedCopy == empty) {
            rememberedCopy = new ContextProbe(context, 2);
            composer.updateRememberedValue(rememberedCopy);
        }
        Function0 onCopy = (Function0) rememberedCopy;
        composer.endReplaceGroup();
        Widgets.ActionButton("Copy values", palette, font, true, onCopy, composer, 0x6, 0);
        composer.startReplaceGroup(1849434622);
        Object rememberedReset = composer.rememberedValue();
        if (rememberedReset == empty) {
            rememberedReset = new ClearPrefsTask(5);
            composer.updateRememberedValue(rememberedReset);
        }
        Function0 onReset = (Function0) rememberedReset;
        composer.endReplaceGroup();
        Widgets.ActionButton("Reset all", palette, font, true, onReset, composer, 0x6, 0);
        composer.endNode();
    }
}
