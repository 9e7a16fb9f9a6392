// Stand-in for androidx.compose.foundation.ClickableKt (clickable(enabled, onClickLabel, role, onClick), the unset arguments, bits 0-2 of defaults, taking their defaults).
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;

import kotlin.jvm.functions.Function0;

public final class ClickableKt {
    public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel, Role role, Function0 onClick, int defaults) {
        return modifier.then(new ClickableElement((defaults & 1) != 0 || enabled, (defaults & 2) != 0 ? null : onClickLabel,
                (defaults & 4) != 0 ? null : role, onClick));
    }
}
