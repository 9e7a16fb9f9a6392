// Stand-in for Compose functions merged under a minified name: a BackHandler (registers its callback with the Compose host), i border, o clip (looks ignored), f Velocity packing and D the event iterator for HapticFeedback's unused mouse-wheel code.
package a;

import androidx.activity.compose.ComposeHost;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

public final class a_2 {
    public static void a(boolean enabled, Function0 onBack, Composer composer, int changed) {
        composer.startReplaceGroup(-361453782);
        ComposeHost host = (ComposeHost) composer.consume(ComposeHost.LOCAL);
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new ComposeHost.BackCallback(host);
            composer.updateRememberedValue(remembered);
        }
        ComposeHost.BackCallback callback = (ComposeHost.BackCallback) remembered;
        callback.enabled = enabled;
        callback.onBack = onBack;
        composer.endReplaceGroup();
    }

    public static Q.p_2 i(Q.p_2 modifier, float width, long color, Object shape) {
        return modifier;
    }

    public static Q.p_2 o(Q.p_2 modifier, Object shape) {
        return modifier;
    }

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
