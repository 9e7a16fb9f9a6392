// Stand-in for androidx.compose.foundation.layout.FillElement (fillMaxWidth/fillMaxSize); accepted and ignored.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class FillElement implements Modifier {
    public final float fraction;

    public FillElement(float fraction) {
        this.fraction = fraction;
    }
}
