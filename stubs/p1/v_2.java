// Stand-in for the minified toggleable (B): the Compose stand-in's ToggleableElement.
package p1;

import kotlin.jvm.functions.Function1;

public final class v_2 {
    public static Q.p_2 B(Q.p_2 modifier, boolean value, w0.f_2 role, Function1 onValueChange) {
        return modifier.d(new androidx.compose.foundation.selection.ToggleableElement(value, true, role, onValueChange));
    }
}
