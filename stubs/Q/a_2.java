// Stand-in for androidx.compose.ui.ComposedModifierKt under its minified name (a composed, c materializeModifier): the stand-in elements need no composition, so both keep the chain as it is.
package Q;

import androidx.compose.runtime.Composer;

public final class a_2 {
    public static p_2 a(p_2 modifier, p_2 element) {
        return modifier.d(element);
    }

    public static p_2 c(Composer composer, p_2 modifier) {
        return modifier;
    }
}
