// Stand-in for androidx.compose.foundation.selection.ToggleableKt (toggleable): the stand-in's ToggleableElement.
package androidx.compose.foundation.selection;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;

import kotlin.jvm.functions.Function1;

public final class ToggleableKt {
    /**
     * Enabled is always true here, while Compose's toggleable takes it as a parameter.
     */
    public static Modifier toggleable(Modifier modifier, boolean value, Role role, Function1 onValueChange) {
        return modifier.then(new ToggleableElement(value, true, role, onValueChange));
    }
}
