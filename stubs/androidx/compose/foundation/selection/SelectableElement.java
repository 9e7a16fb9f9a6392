// Stand-in for androidx.compose.foundation.selection.SelectableElement: keeps selected, enabled, the role and the click handler for the
// stand-in tree.
package androidx.compose.foundation.selection;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;

import kotlin.jvm.functions.Function0;

public final class SelectableElement implements Modifier {
    public final boolean selected;
    public final boolean enabled;
    public final Role role;
    public final Function0 onClick;

    public SelectableElement(boolean selected, boolean enabled, Role role, Function0 onClick) {
        this.selected = selected;
        this.enabled = enabled;
        this.role = role;
        this.onClick = onClick;
    }
}
