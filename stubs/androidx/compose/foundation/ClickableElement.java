// Stand-in for androidx.compose.foundation.ClickableElement: keeps enabled, the click label, the role and the click handler for
// the stand-in tree.
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;

import kotlin.jvm.functions.Function0;

public final class ClickableElement implements Modifier {
    public final boolean enabled;
    public final String onClickLabel;
    public final Role role;
    public final Function0 onClick;

    public ClickableElement(boolean enabled, String onClickLabel, Role role, Function0 onClick) {
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
    }
}
