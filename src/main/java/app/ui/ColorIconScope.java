/*
 * Recomposition entry that calls KeywardScreens.ColorIcon again with the captured color and the
 * stored changed value with its low bit forced on.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ColorIconScope implements Function2 {
    public final long color;
    public final int changed;

    public ColorIconScope(long color, int changed) {
        this.color = color;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        KeywardScreens.ColorIcon(this.color, (E.q_2) composer, E.b_2.w(this.changed | 1));
        return Unit.INSTANCE;
    }
}
