/*
 * Recomposition entry that calls KeywardScreens.WordItem again with the captured word, index,
 * palette and actions each time the composer invokes it. It ignores the incoming Integer.
 */
package app.ui;

import app.theme.ScarletPalette;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WordsScreen implements Function2 {
    public final String word;
    public final int index;
    public final ScarletPalette theme;
    public final D0.o_2 actions;
    public final int flags;

    public WordsScreen(String word, int index, ScarletPalette theme, D0.o_2 actions, int keyCount) {
        this.word = word;
        this.index = index;
        this.theme = theme;
        this.actions = actions;
        this.flags = keyCount;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        E.q_2 composer = (E.q_2) obj;
        ((Integer) obj2).intValue();
        // ORs 1 into the stored flags before E.b_2.w; for example, flags 6 becomes 7.
        int updateChangedFlags = E.b_2.w(this.flags | 1);
        KeywardScreens.WordItem(this.word, this.index, this.theme, this.actions, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
