// Stand-in for androidx.compose.ui.semantics.ClearAndSetSemanticsElement: keeps the properties block that replaces its node's
// semantics.
package androidx.compose.ui.semantics;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class ClearAndSetSemanticsElement implements Modifier {
    public final Function1 properties;

    public ClearAndSetSemanticsElement(Function1 properties) {
        this.properties = properties;
    }
}
