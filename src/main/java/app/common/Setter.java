/*
 * Zero-argument action holding one value, chosen by kind. Kind 2 sets the held index cell back to
 * -1, so no license is open; any other kind makes a new state cell holding the value, as the
 * initial value of a remembered cell.
 */
package app.common;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotStateKt;

public final class Setter implements Function0 {
    public final int kind;
    public final Object value;

    public Setter(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 2:
                ((MutableIntState) this.value).setIntValue(-1);
                return Unit.INSTANCE;
            default:
                return SnapshotStateKt.mutableStateOf(this.value, SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
