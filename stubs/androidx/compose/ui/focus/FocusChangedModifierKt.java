// Stand-in for androidx.compose.ui.focus.FocusChangedModifierKt (onFocusChanged).
package androidx.compose.ui.focus;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class FocusChangedModifierKt {
    public static Modifier onFocusChanged(Modifier modifier, Function1 onFocusChanged) {
        return modifier.then(new FocusChangedElement(onFocusChanged));
    }
}
