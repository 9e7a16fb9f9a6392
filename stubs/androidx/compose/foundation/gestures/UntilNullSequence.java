// Stand-in for the pending-wheel-events sequence (a compiled lambda): yields what its source gives until it gives null, for HapticFeedback's unused mouse-wheel code.
package androidx.compose.foundation.gestures;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;

public final class UntilNullSequence {
    public final Function0 source;

    public UntilNullSequence(Function0 source, Object completion) {
        this.source = source;
    }

    public Iterator iterator() {
        return new Iterator() {
            Object next = source.invoke();

            @Override
            public boolean hasNext() {
                return next != null;
            }

            @Override
            public Object next() {
                Object current = next;
                next = source.invoke();
                return current;
            }
        };
    }
}
