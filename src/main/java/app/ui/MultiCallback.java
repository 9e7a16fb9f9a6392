/*
 * Two one-argument callbacks chosen by kind. Kind 0 keeps the suggestions that differ from the
 * captured query. Kind 3 stores the index of the picked license in the captured cell.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.MutableIntState;

public final class MultiCallback implements Function1 {
    public final int kind;
    public final Object captured;

    public MultiCallback(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object obj) {
        if (kind == 0) {
            return !Intrinsics.areEqual(obj, captured);
        }
        ((MutableIntState) captured).setIntValue(TextWrapper.LICENSES.indexOf(obj));
        return Unit.INSTANCE;
    }
}
