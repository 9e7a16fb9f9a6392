/*
 * One-argument toggle handler of a switch row: writes the new Boolean into the remembered checked
 * state, then hands it to the row's callback. Kind 0 serves the row, kind 1 the switch; both do
 * the same.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

public final class BooleanStateSetter implements Function1 {
    public final int kind;
    public final Function1 callback;
    public final MutableState state;

    public BooleanStateSetter(Function1 callback, MutableState state, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        Boolean checked = (Boolean) value;
        this.state.setValue(checked);
        this.callback.invoke(checked);
        return Unit.INSTANCE;
    }
}
