/*
 * The app's own input controls: TextInput, a one-line text field in a bordered box that shows a
 * placeholder while empty (PlaceholderBox) and edges the box in teal while focused, and
 * PillToggle, the round switch of a switch row. Each hands its arguments to its restart scope
 * (TextLambda, ToggleLambda) at the end, in the shape of KeywardScreens.
 */
package ui;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.selection.ToggleableKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.text.font.LoadedFontFamily;
import androidx.compose.ui.unit.TextUnitKt;

import app.theme.PlaceholderBox;
import app.theme.ScarletPalette;
import app.theme.TextLambda;
import app.theme.ToggleLambda;
import app.ui.StateSetter;

import kotlin.jvm.functions.Function1;


/**
 * Both controls share one pattern: open a restart group, build a dirty mask from changed, skip the
 * body when nothing moved, and at the end hand a restart scope the same arguments so it can run
 * the call again.
 */
public final class Controls {
    /**
     * Bits 0x20 and 0x40 of defaults mark modifier and shape as not given; the body then uses
     * the plain modifier and corners rounded by 12.
     */
    public static final void TextInput(String value, Function1 onValueChange, String placeholder, ScarletPalette palette, LoadedFontFamily style,
            Modifier modifier, Shape shape, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-780452410);
        int dirty;
        // Each argument owns three bits of changed, starting at bit 1, and bit 0 forces a run. A
        // group left at 0 is unknown, so the composer compares the value itself and writes 4
        // (different) or 2 (same) into it. onValueChange gets 32/16, placeholder 256/128, and so
        // on up the mask.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onValueChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(placeholder) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(palette) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(style) ? 16384 : 8192;
        }
        // A defaulted modifier gets 0x30000 in its group, marking it static, so it is never
        // compared and always counts as unchanged in the skip test.
        int modifierDefault = defaults & 0x20;
        if (modifierDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(modifier) ? 131072 : 65536;
        }
        int shapeDefault = defaults & 0x40;
        if (shapeDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(shape) ? 1048576 : 524288;
        }
        // The mask keeps bit 0 and the low bit of each of the seven groups. The result equals
        // 599186 only when bit 0 is clear and every group reads same (2) or static (3). For
        // example, a changed value puts 4 in the first group and drops the value 2, so the body
        // runs.
        if ((dirty & 0x92493) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The defaults are filled in here rather than earlier, and the reassigned modifier and
            // shape reach TextLambda along with the original defaults bits. A rerun therefore
            // replaces them again.
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (shapeDefault != 0) {
                shape = RoundedCornerShapeKt.RoundedCornerShape(12);
            }
            composer.startReplaceGroup(1849434622);
            // On the first composition the slot holds Empty, so a false focus state is created and
            // stored. Later passes get the same object back, so focus survives recomposition.
            Object rememberedFocus = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedFocus == empty) {
                rememberedFocus = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedFocus);
            }
            MutableState focused = (MutableState) rememberedFocus;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            // The focus callback is remembered once for this state, so onFocusChanged receives the
            // same instance on every pass.
            Object rememberedFocusSetter = composer.rememberedValue();
            if (rememberedFocusSetter == empty) {
                rememberedFocusSetter = new StateSetter(focused, 3);
                composer.updateRememberedValue(rememberedFocusSetter);
            }
            Function1 onFocus = (Function1) rememberedFocusSetter;
            composer.endReplaceGroup();
            // Full width is applied after the caller's modifier, and focus events write into
            // focused. Only the value and onValueChange groups of dirty (mask 0x7e) are passed on
            // to BasicTextField.
            Modifier fieldModifier = FocusChangedModifierKt.onFocusChanged(modifier.then(SizeKt.FillWholeMaxWidth), onFocus);
            // The decoration box reads value and focused on every pass, so the placeholder and the
            // border follow what is typed and where the focus is.
            BasicTextFieldKt.BasicTextField(value, onValueChange, fieldModifier, ColorKt.Color(palette.text), TextUnitKt.getSp(17), style, null, true,
                    ComposableLambdaKt.rememberComposableLambda(-1534921097, true, new PlaceholderBox(palette, (RoundedCornerShape) shape, focused, value, placeholder, style), composer, 0), composer,
                    dirty & 0x7e);
        }
        // The composer returns null when no rerun is needed. Otherwise it keeps TextLambda, which
        // calls TextInput again with the stored changed and defaults.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextLambda(value, onValueChange, placeholder, palette, style, modifier, shape, changed, defaults));
        }
    }

    /**
     * A round toggle filled teal while checked; the whole control is toggleable with the Switch
     * role and hands the new value to onCheckedChange.
     */
    public static final void PillToggle(boolean checked, Function1 onCheckedChange, ScarletPalette palette, Modifier modifier, Composer composer,
            int changed) {
        composer.startRestartGroup(-1290147262);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(checked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onCheckedChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(palette) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        // This is the same skip rule for four groups: mask 0x493 must equal 1170, so bit 0 is
        // clear and checked, onCheckedChange, palette and modifier each read same or static.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A corner of 14 on a 28 square makes a circle.
            RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(14);
            // toggleable wraps the caller's modifier first, so the whole clipped 28 square
            // responds to taps. Background and border then take teal colours when checked, and
            // raised and line colours when not.
            Modifier toggle = BorderKt.border(BackgroundKt.background(ClipKt.clip(SizeKt.size(
                    ToggleableKt.toggleable(modifier, checked, new Role(2), onCheckedChange), 28), shape),
                    ColorKt.Color(checked ? palette.teal : palette.raised), shape), 1, ColorKt.Color(checked ? palette.tealEdge : palette.line), shape);
            BoxKt.Box(toggle, composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The stored changed is passed unchanged, and the rerun forces bit 0 on its own.
            scope.updateScope(new ToggleLambda(checked, onCheckedChange, palette, modifier, changed));
        }
    }
}
