// Stand-in for androidx.compose.ui.semantics.AppendedSemanticsElement: keeps its node's semantics properties block, which the
// stand-in tree does not run.
package androidx.compose.ui.semantics;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class AppendedSemanticsElement implements Modifier {
    public final boolean mergeDescendants;
    public final Function1 properties;

    public AppendedSemanticsElement(boolean mergeDescendants, Function1 properties) {
        this.mergeDescendants = mergeDescendants;
        this.properties = properties;
    }
}
