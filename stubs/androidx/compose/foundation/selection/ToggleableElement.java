// Stand-in for androidx.compose.foundation.selection.ToggleableElement: keeps value, enabled, role and onValueChange for the stand-in
// tree.
package androidx.compose.foundation.selection;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;
import kotlin.jvm.functions.Function1;

/**
 * Holds values only, unlike Compose's, which also takes an interactionSource and indication.
 */
public final class ToggleableElement implements Modifier {
    public final boolean value;
    public final boolean enabled;
    public final Role role;
    public final Function1 onValueChange;

    public ToggleableElement(boolean value, boolean enabled, Role role, Function1 onValueChange) {
        this.value = value;
        this.enabled = enabled;
        this.role = role;
        this.onValueChange = onValueChange;
    }
}
