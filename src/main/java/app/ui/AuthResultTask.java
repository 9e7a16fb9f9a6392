/*
 * Runs once authentication succeeds or is not needed. For kinds 0 and 1 it passes the scroll
 * state's value to the counter's setIntValue() and sets state to TRUE. For any other kind the same
 * object is cast as a LicensedPart instead: state is set to FALSE when it is null, and -1 is passed
 * to setIntValue() otherwise.
 */
package app.ui;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AuthResultTask implements Function0 {
    public final int kind;
    public final MutableIntState counter;
    /**
     * Typed as Object because its class depends on kind: the ScrollState for 0 and 1, LicensedPart
     * otherwise. A mismatch fails with ClassCastException in invoke.
     */
    public final Object keyStore;
    public final MutableState state;

    public AuthResultTask(Object obj, MutableIntState mutableIntState, MutableState composeState, int i) {
        this.kind = i;
        this.keyStore = obj;
        this.counter = mutableIntState;
        this.state = composeState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                int count = ((ScrollState) this.keyStore).getValue();
                this.counter.setIntValue(count);
                this.state.setValue(Boolean.TRUE);
                break;
            }
            case 1: {
                int count2 = ((ScrollState) this.keyStore).getValue();
                this.counter.setIntValue(count2);
                this.state.setValue(Boolean.TRUE);
                break;
            }
            default: {
                LicensedPart pack = (LicensedPart) this.keyStore;
                if (pack == null) {
                    this.state.setValue(Boolean.FALSE);
                    break;
                } else {
                    this.counter.setIntValue(-1);
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
