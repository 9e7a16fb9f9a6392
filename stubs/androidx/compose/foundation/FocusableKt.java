// Stand-in for androidx.compose.foundation.FocusableKt (focusable); accepted and ignored.
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;

public final class FocusableKt {
    public static Modifier focusable(Modifier modifier, boolean enabled, Object interactionSource) {
        return modifier;
    }
}
