/*
 * Recomposition entry that calls KeywardScreens.WordItem again with the captured word, index,
 * palette and actions each time the composer invokes it. It ignores the incoming Integer.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.font.LoadedFontFamily;

import app.theme.ScarletPalette;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WordItemScope implements Function2 {
    public final String word;
    public final int index;
    public final ScarletPalette theme;
    public final LoadedFontFamily actions;
    public final int flags;

    public WordItemScope(String word, int index, ScarletPalette theme, LoadedFontFamily actions, int keyCount) {
        this.word = word;
        this.index = index;
        this.theme = theme;
        this.actions = actions;
        this.flags = keyCount;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // ORs 1 into the stored flags before RecomposeScopeImplKt.updateChangedFlags; for example,
        // flags 6 becomes 7.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        KeywardScreens.WordItem(this.word, this.index, this.theme, this.actions, composer, changed);
        return Unit.INSTANCE;
    }
}
