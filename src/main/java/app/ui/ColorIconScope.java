/*
 * Recomposition entry that calls KeywardScreens.ColorIcon again with the captured color and the
 * stored changed value with its low bit forced on.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ColorIconScope implements Function2 {
    public final long color;
    public final int changed;

    public ColorIconScope(long color, int changed) {
        this.color = color;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        KeywardScreens.ColorIcon(this.color, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
