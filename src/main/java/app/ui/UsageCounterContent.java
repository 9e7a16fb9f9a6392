/*
 * Recomposition entry that calls KeywardScreens.UsageCounter again with the captured number, title,
 * status, active flag, palette, style and onClick, and the stored changed value with its low bit
 * forced on.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.font.LoadedFontFamily;

import app.theme.ScarletPalette;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * One instance holds the full argument list of a single UsageCounter call, so that call can be
 * repeated with no outer state.
 */
public final class UsageCounterContent implements Function2 {
    public final int number;
    public final String title;
    public final String status;
    public final boolean active;
    public final ScarletPalette palette;
    public final LoadedFontFamily style;
    public final Function0 onClick;
    /**
     * The flag value from the original call is kept so it can be replayed. The caller's flags at
     * replay time are not used instead.
     */
    public final int changed;

    public UsageCounterContent(int number, String title, String status, boolean active, ScarletPalette palette,
            LoadedFontFamily style, Function0 onClick, int changed) {
        this.number = number;
        this.title = title;
        this.status = status;
        this.active = active;
        this.palette = palette;
        this.style = style;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // Only the composer comes from the caller, and changedFlags is never read. For example, a
        // stored changed of 4 goes into updateChangedFlags as 4 | 1 = 5, and a stored 5 stays 5.
        KeywardScreens.UsageCounter(this.number, this.title, this.status, this.active, this.palette, this.style,
                this.onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
