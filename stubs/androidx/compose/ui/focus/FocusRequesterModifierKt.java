// Stand-in for androidx.compose.ui.focus.FocusRequesterModifierKt (focusRequester); accepted and ignored.
package androidx.compose.ui.focus;

import androidx.compose.ui.Modifier;

public final class FocusRequesterModifierKt {
    public static Modifier focusRequester(FocusRequester requester) {
        return Modifier.Companion;
    }
}
