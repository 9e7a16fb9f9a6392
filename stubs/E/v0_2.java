// Stand-in for androidx.compose.runtime.RecomposeScopeImpl under its minified name: field d is the block the real runtime calls back to recompose the scope.
package E;

import kotlin.jvm.functions.Function2;

public final class v0_2 implements Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit> {
    public Function2 d;

    @Override
    public kotlin.Unit invoke(androidx.compose.runtime.Composer composer, Integer changed) {
        if (d != null) {
            d.invoke(q_2.of(composer), changed);
        }
        return kotlin.Unit.INSTANCE;
    }
}
