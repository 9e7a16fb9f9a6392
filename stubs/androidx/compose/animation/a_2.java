// Stand-in for androidx.compose.animation.AnimatedVisibilityKt under its minified name (b AnimatedVisibility with a MutableTransitionState): shows the content while the target state is visible; transitions are ignored.
package androidx.compose.animation;

public final class a_2 {
    public static void b(l.z_2 visibleState, Q.p_2 modifier, k.w_2 enter, Object exit, String label, M.d_2 content, E.q_2 composer, int changed) {
        composer.T(-1520651305);
        if ((Boolean) visibleState.c.getValue()) {
            content.invoke(k.k_2.INSTANCE, composer, 6);
        }
        composer.q(false);
    }
}
