// Stand-in for androidx.compose.ui.focus.FocusChangedModifierKt (onFocusChanged).
package androidx.compose.ui.focus;

import kotlin.jvm.functions.Function1;

public final class FocusChangedModifierKt {
    public static Q.p_2 onFocusChanged(Q.p_2 modifier, Function1 onFocusChanged) {
        return modifier.d(new FocusChangedElement(onFocusChanged));
    }
}
