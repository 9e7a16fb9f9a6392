// Stand-in for androidx.compose.ui.draw.ClipKt (clip); looks are accepted and ignored.
package androidx.compose.ui.draw;

import androidx.compose.ui.Modifier;

public final class ClipKt {
    public static Modifier clip(Modifier modifier, Object shape) {
        return modifier;
    }
}
