// Stand-in for androidx.compose.foundation's modifier functions under a minified name (a background, b focusable, d rememberScrollState, e verticalScroll); looks are accepted and ignored.
package androidx.compose.foundation;

import androidx.compose.runtime.Composer;

public final class a_2 {
    public static Q.p_2 a(Q.p_2 modifier, long color, Object shape) {
        return modifier;
    }

    public static Q.p_2 b(Q.p_2 modifier, boolean enabled, Object interactionSource) {
        return modifier;
    }

    public static m.j0_2 d(Composer composer) {
        composer.startReplaceGroup(-1464256199);
        Object state = composer.rememberedValue();
        if (state == Composer.Companion.getEmpty()) {
            state = new m.j0_2(0);
            composer.updateRememberedValue(state);
        }
        composer.endReplaceGroup();
        return (m.j0_2) state;
    }

    public static Q.p_2 e(Q.p_2 modifier, ScrollState state) {
        return modifier;
    }
}
