/*
 * Function2 that captures every argument of KeywardScreens.ActionRow at construction and replays
 * them each time it is invoked, so the row can be emitted again from stored values.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.text.font.LoadedFontFamily;

import app.theme.ScarletPalette;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Used as a recompose scope for ActionRow. Each field is handed back to ActionRow in the same
 * position it was captured in.
 */
public final class ActionRowScope implements Function2 {
    public final String key;
    public final String title;
    public final String subtitle;
    public final ScarletPalette source;
    public final LoadedFontFamily actions;
    public final int index;
    public final Role store;
    public final String hint;
    public final Function0 provider;
    public final int flags;
    /**
     * Passed to ActionRow's last parameter unchanged, after the composer and the rebuilt flags,
     * and is never combined with the flags.
     */
    public final int mode;

    public ActionRowScope(String key, String title, String subtitle, ScarletPalette source, LoadedFontFamily actions, int index, Role store, String hint, Function0 provider, int flags, int mode) {
        this.key = key;
        this.title = title;
        this.subtitle = subtitle;
        this.source = source;
        this.actions = actions;
        this.index = index;
        this.store = store;
        this.hint = hint;
        this.provider = provider;
        this.flags = flags;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer state = (Composer) composer;
        // Setting the low bit on the stored flags stops ActionRow from skipping on this rerun. The
        // flags argument the composer supplies is ignored.
        int changedBits = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        // The composer comes from the invoke argument rather than being stored, so the rerun
        // writes into whichever composition invokes this scope.
        KeywardScreens.ActionRow(key, title, subtitle, source, actions, index, store, hint, (Function0) provider, state, changedBits, mode);
        return Unit.INSTANCE;
    }
}
