// Stand-in for androidx.compose.animation.AnimatedVisibilityKt under its minified name (b AnimatedVisibility with a MutableTransitionState): shows the content while the target state is visible; transitions are ignored.
package androidx.compose.animation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

public final class a_2 {
    public static void b(l.z_2 visibleState, Q.p_2 modifier, k.w_2 enter, Object exit, String label, ComposableLambda content, Composer composer, int changed) {
        composer.startReplaceGroup(-1520651305);
        if ((Boolean) visibleState.c.getValue()) {
            content.invoke(k.k_2.INSTANCE, composer, 6);
        }
        composer.endReplaceGroup();
    }
}
