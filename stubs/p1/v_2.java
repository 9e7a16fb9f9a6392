// Stand-in for minified top-level functions merged in p1.v_2: x mapOf, v lazy, k closeFinally (handed on to the real kotlin-stdlib);
// B toggleable (the Compose stand-in's ToggleableElement).
package p1;

import java.io.Closeable;
import java.util.Map;

public final class v_2 {
    public static Map x(o1.f_2[] pairs) {
        kotlin.Pair[] real = new kotlin.Pair[pairs.length];
        for (int index = 0; index < pairs.length; index++) {
            real[index] = pairs[index].toPair();
        }
        return kotlin.collections.MapsKt.mapOf(real);
    }

    public static o1.j_2 v(kotlin.jvm.functions.Function0 initializer) {
        kotlin.Lazy lazy = kotlin.LazyKt.lazy(initializer);
        return new o1.j_2() {
            @Override
            public Object getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }

    public static void k(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    public static Q.p_2 B(Q.p_2 modifier, boolean value, w0.f_2 role, B1.c_2 onValueChange) {
        return modifier.d(new androidx.compose.foundation.selection.ToggleableElement(value, true, role, onValueChange));
    }
}
