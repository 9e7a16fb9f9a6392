/*
 * Recomposition entry that calls KeywardScreens.SavedWordCard again with the captured entry, two
 * booleans, palette, actions and three callbacks. It ignores the incoming Integer.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.font.LoadedFontFamily;

import app.theme.ScarletPalette;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SavedWordCardScope implements Function2 {
    public final WordEntry word;
    public final boolean enabled;
    public final boolean flag;
    public final ScarletPalette theme;
    public final LoadedFontFamily actions;
    public final Function0 onBack;
    public final Function0 onSave;
    public final Function0 onClear;
    public final int flags;

    /**
     * Parameter names differ from fields: saving goes to enabled, message to flag, uses to
     * actions, onDone to onBack, onSaved to onSave and counter to onClear.
     */
    public SavedWordCardScope(WordEntry word, boolean saving, boolean message, ScarletPalette theme, LoadedFontFamily uses, Function0 onDone, Function0 onSaved, Function0 counter, int flags) {
        this.word = word;
        this.enabled = saving;
        this.flag = message;
        this.theme = theme;
        this.actions = uses;
        this.onBack = onDone;
        this.onSave = onSaved;
        this.onClear = counter;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // flags | 1 goes through RecomposeScopeImplKt.updateChangedFlags on every call; for
        // example, flags 0 becomes 1 first.
        KeywardScreens.SavedWordCard(this.word, this.enabled, this.flag, this.theme, this.actions, (Function0) this.onBack, (Function0) this.onSave, (Function0) this.onClear, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
