/*
 * Recomposition entry that calls KeywardScreens.InterceptTextInput again with the captured content
 * and the stored changed value with its low bit forced on.
 */
package text;

import app.ui.KeywardScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InterceptTextInputScope implements Function2 {
    public final M.d_2 content;
    public final int changed;

    public InterceptTextInputScope(M.d_2 content, int changed) {
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        KeywardScreens.InterceptTextInput(this.content, (E.q_2) composer, E.b_2.w(this.changed | 1));
        return Unit.INSTANCE;
    }
}
