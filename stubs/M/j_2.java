// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt under its minified name (d rememberComposableLambda); hands on to the real function.
package M;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.WeakHashMap;

public final class j_2 {
    private static final WeakHashMap<ComposableLambda, d_2> WRAPPERS = new WeakHashMap<>();

    public static d_2 d(int key, Object block, E.q_2 composer) {
        ComposableLambda lambda = ComposableLambdaKt.rememberComposableLambda(key, true, d_2.block(block), composer.a, 0);
        E.q_2.of(composer.a);
        d_2 wrapper = WRAPPERS.get(lambda);
        if (wrapper == null) {
            wrapper = new d_2(lambda);
            WRAPPERS.put(lambda, wrapper);
        }
        return wrapper;
    }
}
