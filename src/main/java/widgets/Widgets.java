/*
 * Small shared widgets of the Tuning screen: ActionButton, a plain pill button, and StylePreview,
 * a field to try the keyboard in while the tunables change. Each hands its arguments to its
 * restart scope (ButtonLambda, StyleLambda) at the end, in the shape of KeywardScreens.
 */
package widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.text.font.LoadedFontFamily;

import app.theme.ButtonLambda;
import app.theme.ScarletPalette;
import app.theme.StyleLambda;
import app.ui.KeywardScreens;
import app.ui.StateSetter;

import ui.Controls;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class Widgets {
    /**
     * Bit 0x8 of defaults marks enabled as not given; the body then uses true.
     */
    public static final void ActionButton(String text, ScarletPalette palette, LoadedFontFamily style, boolean enabled, Function0 onClick,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1817652304);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(palette) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(style) ? 256 : 128;
        }
        int enabledDefault = defaults & 0x8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(enabled) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (enabledDefault != 0) {
                enabled = true;
            }
            // dirty << 3 moves palette and style to PillButton's bits 7-8 and 10-11; 0x30 presets
            // selected's slot, and defaults 224 leaves toggle, danger and description at false,
            // false and null.
            KeywardScreens.PillButton(text, false, palette, style, enabled, false, false, null, onClick, composer,
                    dirty & 0xe | 0x30 | dirty << 3 & 0x1f80, 224);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ButtonLambda(text, palette, style, enabled, onClick, changed, defaults));
        }
    }

    /**
     * A test field: its text lives in a remembered cell, so what is typed stays while the screen
     * is up.
     */
    public static final void StylePreview(ScarletPalette palette, LoadedFontFamily style, Composer composer, int changed) {
        composer.startRestartGroup(1526093512);
        int dirty = changed | (composer.changed(palette) ? 4 : 2) | (composer.changed(style) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1849434622);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState textState = (MutableState) remembered;
            composer.endReplaceGroup();
            String value = (String) textState.getValue();
            composer.startReplaceGroup(5004770);
            Object setter = composer.rememberedValue();
            if (setter == empty) {
                setter = new StateSetter(textState, 1);
                composer.updateRememberedValue(setter);
            }
            Function1 onValueChange = (Function1) setter;
            composer.endReplaceGroup();
            // dirty << 9 moves palette and style to TextInput's bits 10-11 and 13-14; 0x180
            // presets the placeholder's slot, and defaults 96 leaves the modifier and options out.
            Controls.TextInput(value, onValueChange, "Type here to try the keys", palette, style, null, null, composer,
                    0x180 | dirty << 9 & 0xfc00, 96);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StyleLambda(palette, style, changed));
        }
    }
}
