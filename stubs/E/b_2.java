// Stand-in for androidx.compose.runtime's top-level functions under a minified name (p mutableStateOf, e/f LaunchedEffect, c DisposableEffect, t Updater.set, w updateChangedFlags); hands on to the real runtime.
package E;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class b_2 {
    public static c0_2 p(Object value) {
        return new c0_2(value);
    }

    public static void e(Function2 block, q_2 composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer.a, 0);
        composer.sync();
    }

    public static void f(Object key1, Object key2, Function2 block, q_2 composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer.a, 0);
        composer.sync();
    }

    public static void c(Object key, Function1 effect, q_2 composer) {
        EffectsKt.DisposableEffect(key, (Function1) scope -> (DisposableEffectResult) effect.invoke(I_2.INSTANCE), composer.a, 0);
        composer.sync();
    }

    // Updater.set: applies the setter to the current node when inserting or when the value changed.
    public static void t(Function2 setter, q_2 composer, Object value) {
        if (composer.N || !kotlin.jvm.internal.Intrinsics.areEqual(composer.I(), value)) {
            composer.c0(value);
            composer.a.apply(value, setter);
        }
    }

    public static int w(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
