/*
 * Body of the Tuning screen: a field to try the keys in, then every registered tunable with its
 * current value and buttons that step it down or up by its step through Tunables.setValue, then
 * Copy (all values to the clipboard, ContextProbe kind 2) and Reset (all to their defaults,
 * ClearPrefsTask kind 5). Reading Tunables.version ties the panel to every change.
 */
package app.tuning;

import android.content.Context;

import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updaters;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.LoadedFontFamily;
import androidx.compose.ui.unit.TextUnitKt;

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
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each column child is emitted in this order: the style preview, then for each tunable an optional
 * group heading and a row, then the Copy and Reset buttons.
 */
public final class Sheets {
    /**
     * Nodes are written straight into the composer, so this must run inside a composition. Every
     * startReusableNode is matched by an endNode: one for each row inside the loop and one for the
     * column at the end.
     */
    public static final void tuningPanel(ScarletPalette palette, LoadedFontFamily font, Composer composer, int changed) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // The returned value is thrown away. The read alone makes this scope a reader of the
        // version cell, so any bump of it recomposes the panel and redraws every value text.
        Tunables.version.getIntValue();
        // Each remember block compares its slot to this sentinel to tell a first composition from
        // a later one.
        Object empty = Composer.Companion.getEmpty();
        Modifier.Companion modifier = Modifier.Companion;
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy(12), composer, 6);
        int keyHash = composer.getCompoundKeyHash();
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
        Function0 constructor = ComposeUiNode.Constructor;
        // On the first composition a new layout node is created. On later ones the existing node
        // at this slot is reused and only the setters below that see a change touch it.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Function2 setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
        Updaters.set(composer, columnPolicy, setMeasurePolicy);
        Function2 setLocalMap = ComposeUiNode.SetResolvedCompositionLocals;
        Updaters.set(composer, localMap, setLocalMap);
        Function2 setKeyHash = ComposeUiNode.SetCompositeKeyHash;
        // The key hash is written only when the node is new or the stored hash differs, so an
        // unchanged recomposition writes nothing here.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            composer.updateRememberedValue(keyHash);
            composer.apply(keyHash, setKeyHash);
        }
        Function2 setModifier = ComposeUiNode.SetModifier;
        Updaters.set(composer, materialized, setModifier);
        Widgets.StylePreview(palette, font, composer, 0);
        // Starts at null. Since equals(null) is false for any group, the first tunable always gets
        // a heading.
        String group = null;
        // This outer group wraps the loop, so a change in how many tunables there are only
        // reshapes this group's slots and leaves the buttons below alone.
        composer.startReplaceGroup(-402370871);
        for (Tunable tunable : (Collection<Tunable>) Tunables.tunables.values()) {
            // The heading sits in its own group, so whether it is present or not does not shift
            // the slots of the row that follows it.
            composer.startReplaceGroup(-402369127);
            // A group's name heads its first tunable.
            if (!tunable.group.equals(group)) {
                // Headings follow changes between neighbours, not distinct groups. The group
                // sequence A, A, B gives headings before the first and third rows. A, B, A gives
                // three headings, two of them A.
                group = tunable.group;
                TextKt.Text(group, null, ColorKt.Color(palette.soft), TextUnitKt.getSp(15), FontWeight.SemiBold, font, 0L, 0L, 0, false, 0, 0, null, composer,
                        0x30c00, 0, 130962);
            }
            composer.endReplaceGroup();
            // The row spaces its children 12 apart and centres them vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.spacedBy(12), Alignment.CenterVertically, composer, 54);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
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
            // The weight is the constant 1.0, so this check never throws.
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // The label shows the name, two spaces, then the formatted value. Weight 1 with fill
            // true takes all the width the two buttons leave, pushing them to the row's right end.
            TextKt.Text(tunable.name + "  " + Tunables.format(Tunables.getValue(tunable.name)), new LayoutWeightElement(1.0F, true),
                    ColorKt.Color(palette.text), TextUnitKt.getSp(15), null, font, 0L, 0L, 0, false, 0, 0, null, composer, 0xc00, 0, 130992);
            composer.startReplaceGroup(-1633490746);
            // The action is keyed on the tunable, so a row that now shows a different tunable gets
            // a fresh action.
            boolean tunableChanged = composer.changed(tunable);
            Object rememberedLower = composer.rememberedValue();
            if (tunableChanged || rememberedLower == empty) {
                // Kind 5 lands in BoundAction's default branch, which adds the amount to the
                // current value. With value 1.0 and step 0.25, Lower writes 0.75 and Raise writes
                // 1.25.
                rememberedLower = new BoundAction(5, tunable, -tunable.step);
                composer.updateRememberedValue(rememberedLower);
            }
            Function0 onLower = (Function0) rememberedLower;
            composer.endReplaceGroup();
            // The label is the Unicode minus sign, and the spoken description names the tunable.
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
            // Closes this tunable's row node.
            composer.endNode();
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup(5004770);
        // The check is by instance, so the copy action is rebuilt only when a different Context
        // object is supplied.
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
        // The reset action captures nothing, so it has no key and is built once, on the first
        // composition.
        Object rememberedReset = composer.rememberedValue();
        if (rememberedReset == empty) {
            rememberedReset = new ClearPrefsTask(5);
            composer.updateRememberedValue(rememberedReset);
        }
        Function0 onReset = (Function0) rememberedReset;
        composer.endReplaceGroup();
        Widgets.ActionButton("Reset all", palette, font, true, onReset, composer, 0x6, 0);
        // Closes the column node opened above the loop.
        composer.endNode();
    }
}
