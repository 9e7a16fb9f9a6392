// Stand-in for androidx.compose.foundation.layout.SizeKt (FillWholeMaxWidth and FillWholeMaxSize, the fillMaxWidth and fillMaxSize
// elements; height; size); sizes are accepted and ignored.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class SizeKt {
    public static final FillElement FillWholeMaxWidth = new FillElement(1.0F);
    public static final FillElement FillWholeMaxSize = new FillElement(1.0F);

    public static Modifier height(float height) {
        return Modifier.Companion;
    }

    public static Modifier size(Modifier modifier, float size) {
        return modifier;
    }
}
