// Stand-in for androidx.compose.foundation.selection.SelectableGroupKt (selectableGroup): a semantics block that sets nothing the
// stand-in tree shows.
package androidx.compose.foundation.selection;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;

public final class SelectableGroupKt {
    public static Modifier selectableGroup(Modifier modifier) {
        return SemanticsModifierKt.semantics(modifier, false, receiver -> kotlin.Unit.INSTANCE);
    }
}
