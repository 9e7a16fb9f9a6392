// Stand-in for androidx.compose.foundation.BorderKt (border); looks are accepted and ignored.
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;

public final class BorderKt {
    public static Modifier border(Modifier modifier, float width, long color, Object shape) {
        return modifier;
    }
}
