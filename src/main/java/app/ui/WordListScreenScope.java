/*
 * Recomposition entry that calls KeywardScreens.WordListScreen again with the ten captured values
 * each time the composer invokes it. It ignores the incoming Integer.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.font.LoadedFontFamily;

import app.theme.ScarletPalette;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WordListScreenScope implements Function2 {
    public final ScarletPalette theme;
    public final LoadedFontFamily actions;
    public final boolean enabled;
    public final WordDictionary model;
    public final Status word;
    public final Function1 onDelete;
    public final Boolean flag;
    public final Function0 onDone;
    public final Function0 onSaved;
    public final boolean uses;

    public WordListScreenScope(WordDictionary word, Status status, Function1 cb, boolean enabled, Boolean rect, Function0 cb2, boolean enabled2, ScarletPalette theme, LoadedFontFamily actions, Function0 cb3, int flags) {
        this.model = word;
        this.word = status;
        this.onDelete = cb;
        this.enabled = enabled;
        this.flag = rect;
        this.onDone = cb2;
        // The second boolean is kept in the field named uses and passed as WordListScreen's seventh
        // argument.
        this.uses = enabled2;
        this.theme = theme;
        this.actions = actions;
        this.onSaved = cb3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The same value is passed on every call, since it depends on no field.
        int w = RecomposeScopeImplKt.updateChangedFlags(385);
        KeywardScreens.WordListScreen(this.model, this.word, (Function1) this.onDelete, this.enabled, this.flag, (Function0) this.onDone, this.uses, this.theme, this.actions, (Function0) this.onSaved, composer, w);
        return Unit.INSTANCE;
    }
}
