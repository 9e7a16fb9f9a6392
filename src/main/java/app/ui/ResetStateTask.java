/*
 * Zero-argument callback that writes a fixed value into its MutableState holder and always returns
 * Unit. Kinds 0 and 6 write null, kind 7 writes TRUE, and every other kind writes FALSE, including
 * kinds not listed.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class ResetStateTask implements Function0 {
    public final int kind;
    public final MutableState state;

    public ResetStateTask(MutableState composeState, int i) {
        this.kind = i;
        this.state = composeState;
    }

    @Override
    public final Object invoke() {
        // For example, kind 9 falls to default and writes FALSE, the same as kinds 1 to 5.
        switch (this.kind) {
            case 0: this.state.setValue(null); break;
            case 1: this.state.setValue(Boolean.FALSE); break;
            case 2: this.state.setValue(Boolean.FALSE); break;
            case 3: this.state.setValue(Boolean.FALSE); break;
            case 4: this.state.setValue(Boolean.FALSE); break;
            case 5: this.state.setValue(Boolean.FALSE); break;
            case 6: this.state.setValue(null); break;
            case 7: this.state.setValue(Boolean.TRUE); break;
            default: this.state.setValue(Boolean.FALSE); break;
        }
        return Unit.INSTANCE;
    }
}
