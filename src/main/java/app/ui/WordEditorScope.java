/*
 * Recomposition entry that calls KeywardScreens.WordEditor again with the captured title, subtitle,
 * checked flag, palette, font and onCheckedChange, and the stored changed value with its low bit
 * forced on.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.font.FontFamily;

import app.theme.ScarletPalette;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Every field is final, so each replay draws the row with the checked value captured at
 * construction. A different toggle state needs a new instance.
 */
public final class WordEditorScope implements Function2 {
    public final String title;
    public final String subtitle;
    public final boolean checked;
    public final ScarletPalette palette;
    public final FontFamily font;
    public final Function1 onCheckedChange;
    public final int changed;

    public WordEditorScope(String title, String subtitle, boolean checked, ScarletPalette palette, FontFamily font,
            Function1 onCheckedChange, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.checked = checked;
        this.palette = palette;
        this.font = font;
        this.onCheckedChange = onCheckedChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // Only the composer is taken from the caller, and changedFlags is ignored. A stored
        // changed of 54, the value SettingsListContent passes to WordEditor, would go into
        // updateChangedFlags as 55.
        KeywardScreens.WordEditor(this.title, this.subtitle, this.checked, this.palette, this.font,
                this.onCheckedChange, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
