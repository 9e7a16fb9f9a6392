/*
 * The About group's title line: the app's name in the title style.
 */
package app.ui;

import app.theme.ScarletPalette;

import androidx.compose.runtime.Composer;

public final class AboutTitle {
    public static final void title(ScarletPalette palette, D0.o_2 style, Composer composer) {
        B.L_2.a("Keyward", null, X.y_2.c(palette.text), E1.a_2.E(20), D0.w_2.i, style, 0L, 0L, 0, false, 0, 0, null, composer,
                0x30c06, 0, 130962);
    }
}
