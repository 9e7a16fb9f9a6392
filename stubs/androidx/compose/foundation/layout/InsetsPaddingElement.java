// Stand-in for the window-insets padding element of androidx.compose.foundation.layout
// (windowInsetsPadding); accepted and ignored.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class InsetsPaddingElement implements Modifier {
    public final int sides;

    public InsetsPaddingElement(int sides) {
        this.sides = sides;
    }
}
