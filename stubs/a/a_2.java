// Stand-in for Compose functions merged under a minified name: a BackHandler (registers its callback with the Compose host), i border, o clip (looks ignored), f Velocity packing and D the event iterator for HapticFeedback's unused mouse-wheel code.
package a;

import androidx.activity.compose.ComposeHost;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class a_2 {
    public static long f(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    // iterator { } over a g0_2 block: yields what its source gives until it gives null.
    public static java.util.Iterator D(o.g0_2 block) {
        return new java.util.Iterator() {
            Object next = block.a.invoke();

            @Override
            public boolean hasNext() {
                return next != null;
            }

            @Override
            public Object next() {
                Object current = next;
                next = block.a.invoke();
                return current;
            }
        };
    }
}
