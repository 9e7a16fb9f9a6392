/*
 * One-argument setter that writes its argument, or a value derived from it, into a MutableState
 * holder. Kinds 0 and 1 throw on a null Status or String. Kind 2 stores a Status with no check, so
 * it accepts null. Other kinds store FocusState.isFocused() of the argument instead of the argument
 * itself.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StateSetter implements Function1 {
    public final int kind;
    public final MutableState state;

    public StateSetter(MutableState composeState, int i) {
        this.kind = i;
        this.state = composeState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Status it = (Status) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                this.state.setValue(it);
                return Unit.INSTANCE;
            case 1:
                String it2 = (String) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                this.state.setValue(it2);
                return Unit.INSTANCE;
            case 2:
                Status value = (Status) obj;
                this.state.setValue(value);
                return Unit.INSTANCE;
            default:
                FocusState value2 = (FocusState) obj;
                Intrinsics.checkNotNullParameter(value2, "it");
                this.state.setValue(value2.isFocused());
                return Unit.INSTANCE;
        }
    }
}
