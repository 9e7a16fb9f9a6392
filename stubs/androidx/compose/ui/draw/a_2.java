// Stand-in for androidx.compose.ui.draw.DrawModifierKt under its minified name (b drawWithCache); drawing is accepted and ignored.
package androidx.compose.ui.draw;

public final class a_2 {
    public static Q.p_2 b(Q.p_2 modifier, kotlin.jvm.functions.Function1 onBuildDrawCache) {
        return modifier;
    }
}
