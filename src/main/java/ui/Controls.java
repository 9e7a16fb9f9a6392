/*
 * The app's own input controls: TextInput, a one-line text field in a bordered box that shows a
 * placeholder while empty (PlaceholderBox) and edges the box in teal while focused, and
 * PillToggle, the round switch of a switch row. Each hands its arguments to its restart scope
 * (TextLambda, ToggleLambda) at the end, in the shape of KeywardScreens.
 */
package ui;

import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.ui.focus.FocusChangedModifierKt;

import app.theme.PlaceholderBox;
import app.theme.ScarletPalette;
import app.theme.TextLambda;
import app.theme.ToggleLambda;
import app.ui.StateSetter;

import kotlin.jvm.functions.Function1;

public final class Controls {
    /**
     * Bits 0x20 and 0x40 of defaults mark modifier and shape as not given; the body then uses
     * the plain modifier and corners rounded by 12.
     */
    public static final void TextInput(String value, Function1 onValueChange, String placeholder, ScarletPalette palette, D0.o_2 style,
            Q.p_2 modifier, w.T_2 shape, E.q_2 composer, int changed, int defaults) {
        composer.U(-780452410);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onValueChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(placeholder) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(palette) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(style) ? 16384 : 8192;
        }
        int modifierDefault = defaults & 0x20;
        if (modifierDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.g(modifier) ? 131072 : 65536;
        }
        int shapeDefault = defaults & 0x40;
        if (shapeDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.g(shape) ? 1048576 : 524288;
        }
        if ((dirty & 0x92493) == 599186 && composer.y()) {
            composer.O();
        } else {
            if (modifierDefault != 0) {
                modifier = Q.m_2.a;
            }
            if (shapeDefault != 0) {
                shape = v.e_2.a(12);
            }
            composer.T(1849434622);
            Object rememberedFocus = composer.I();
            E.X_2 empty = E.k_2.a;
            if (rememberedFocus == empty) {
                rememberedFocus = E.b_2.p(Boolean.FALSE);
                composer.c0(rememberedFocus);
            }
            E.c0_2 focused = (E.c0_2) rememberedFocus;
            composer.q(false);
            composer.T(5004770);
            Object rememberedFocusSetter = composer.I();
            if (rememberedFocusSetter == empty) {
                rememberedFocusSetter = new StateSetter(focused, 3);
                composer.c0(rememberedFocusSetter);
            }
            Function1 onFocus = (Function1) rememberedFocusSetter;
            composer.q(false);
            Q.p_2 fieldModifier = FocusChangedModifierKt.onFocusChanged(modifier.d(androidx.compose.foundation.layout.c_2.a), onFocus);
            // The decoration box reads value and focused on every pass, so the placeholder and the
            // border follow what is typed and where the focus is.
            BasicTextFieldKt.BasicTextField(value, onValueChange, fieldModifier, X.y_2.c(palette.text), E1.a_2.E(17), style, null, true,
                    M.j_2.d(-1534921097, new PlaceholderBox(palette, (v.d_2) shape, focused, value, placeholder, style), composer), composer,
                    dirty & 0x7e);
        }
        E.v0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new TextLambda(value, onValueChange, placeholder, palette, style, modifier, shape, changed, defaults);
        }
    }

    /**
     * A round toggle filled teal while checked; the whole control is toggleable with the Switch
     * role and hands the new value to onCheckedChange.
     */
    public static final void PillToggle(boolean checked, Function1 onCheckedChange, ScarletPalette palette, Q.p_2 modifier, E.q_2 composer,
            int changed) {
        composer.U(-1290147262);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(checked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onCheckedChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(palette) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(modifier) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.y()) {
            composer.O();
        } else {
            v.d_2 shape = v.e_2.a(14);
            Q.p_2 toggle = a.a_2.i(androidx.compose.foundation.a_2.a(a.a_2.o(androidx.compose.foundation.layout.c_2.e(
                    p1.v_2.B(modifier, checked, new w0.f_2(2), onCheckedChange), 28), shape),
                    X.y_2.c(checked ? palette.teal : palette.raised), shape), 1, X.y_2.c(checked ? palette.tealEdge : palette.line), shape);
            r.m_2.a(toggle, composer, 0);
        }
        E.v0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ToggleLambda(checked, onCheckedChange, palette, modifier, changed);
        }
    }
}
