// Stand-in for FocusRequesterModifierKt (focusRequester); accepted and ignored.
package androidx.compose.ui.focus;

import androidx.compose.ui.Modifier;

public final class FocusRequesterModifierKt {
    public static Modifier focusRequester(FocusRequester requester) {
        return Modifier.Companion;
    }
}
