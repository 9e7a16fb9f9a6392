// Stand-in for androidx.compose.ui.focus.FocusChangedElement: keeps the onFocusChanged callback, which the Compose host calls
// when it moves focus to or from a text field.
package androidx.compose.ui.focus;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class FocusChangedElement implements Modifier {
    public final Function1 onFocusChanged;

    public FocusChangedElement(Function1 onFocusChanged) {
        this.onFocusChanged = onFocusChanged;
    }
}
