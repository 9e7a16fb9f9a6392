// Stand-in for androidx.compose.ui.ComposedModifierKt (materializeModifier): the stand-in elements need no composition,
// so the chain is kept as it is.
package androidx.compose.ui;

import androidx.compose.runtime.Composer;

public final class ComposedModifierKt {
    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return modifier;
    }
}
