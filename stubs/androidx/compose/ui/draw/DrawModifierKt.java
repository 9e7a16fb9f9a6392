// Stand-in for androidx.compose.ui.draw.DrawModifierKt (drawWithCache); drawing is accepted and ignored.
package androidx.compose.ui.draw;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class DrawModifierKt {
    public static Modifier drawWithCache(Modifier modifier, Function1 onBuildDrawCache) {
        return modifier;
    }
}
