/*
 * The About group's title line: the app's name in the title style.
 */
package app.ui;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.LoadedFontFamily;
import androidx.compose.ui.unit.TextUnitKt;

import app.theme.ScarletPalette;

public final class AboutTitle {
    /**
     * Plain text with no modifier, 20 sp, semibold, in the palette's text colour. The name is a
     * fixed literal, so only the palette and style vary between calls.
     */
    public static final void title(ScarletPalette palette, LoadedFontFamily style, Composer composer) {
        TextKt.Text("Keyward", null, ColorKt.Color(palette.text), TextUnitKt.getSp(20), FontWeight.SemiBold, style, 0L, 0L, 0, false, 0, 0, null, composer,
                0x30c06, 0, 130962);
    }
}
