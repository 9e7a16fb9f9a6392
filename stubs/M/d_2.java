// Stand-in for androidx.compose.runtime.internal.ComposableLambda under its minified name (i invoke with a composer, h with a receiver too); hands on to a real ComposableLambda whose block gets the composer as E.q_2.
package M;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class d_2 implements Function2, Function3 {
    public final ComposableLambda a;

    d_2(ComposableLambda lambda) {
        a = lambda;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        E.q_2 wrapper = (E.q_2) composer;
        Object result = a.invoke(wrapper.a, (Integer) changed);
        E.q_2.of(wrapper.a);
        return result;
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        E.q_2 wrapper = (E.q_2) composer;
        Object result = a.invoke(receiver, wrapper.a, (Integer) changed);
        E.q_2.of(wrapper.a);
        return result;
    }

    // A real composable lambda (own restart scope) over a block that takes E.q_2.
    public static ComposableLambda lambda(int key, Object block) {
        return ComposableLambdaKt.composableLambdaInstance(key, true, block(block));
    }

    // The block handed to the real runtime: it passes the composer on as E.q_2 (one class per arity, as the runtime checks it).
    static Object block(Object block) {
        if (block instanceof Function3) {
            return (Function3<Object, Composer, Integer, Object>) (receiver, composer, changed) -> ((Function3) block).invoke(receiver, E.q_2.of(composer), changed);
        }
        return (Function2<Composer, Integer, Object>) (composer, changed) -> ((Function2) block).invoke(E.q_2.of(composer), changed);
    }
}
