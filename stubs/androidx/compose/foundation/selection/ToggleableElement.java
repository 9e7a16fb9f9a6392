// Stand-in for androidx.compose.foundation.selection.ToggleableElement: keeps value, enabled, role and onValueChange for the stand-in tree.
package androidx.compose.foundation.selection;

import kotlin.jvm.functions.Function1;

public final class ToggleableElement implements Q.p_2 {
    public final boolean value;
    public final boolean enabled;
    public final w0.f_2 role;
    public final Function1 onValueChange;

    public ToggleableElement(boolean value, boolean enabled, w0.f_2 role, Function1 onValueChange) {
        this.value = value;
        this.enabled = enabled;
        this.role = role;
        this.onValueChange = onValueChange;
    }
}
