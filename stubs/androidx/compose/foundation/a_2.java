// Stand-in for androidx.compose.foundation's modifier functions under a minified name (a background, b focusable, d rememberScrollState, e verticalScroll); looks are accepted and ignored.
package androidx.compose.foundation;

public final class a_2 {
    public static Q.p_2 a(Q.p_2 modifier, long color, Object shape) {
        return modifier;
    }

    public static Q.p_2 b(Q.p_2 modifier, boolean enabled, Object interactionSource) {
        return modifier;
    }

    public static m.j0_2 d(E.q_2 composer) {
        composer.T(-1464256199);
        Object state = composer.I();
        if (state == E.k_2.a) {
            state = new m.j0_2(0);
            composer.c0(state);
        }
        composer.q(false);
        return (m.j0_2) state;
    }

    public static Q.p_2 e(Q.p_2 modifier, ScrollState state) {
        return modifier;
    }
}
