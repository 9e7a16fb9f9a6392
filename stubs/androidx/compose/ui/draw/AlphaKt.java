// Stand-in for androidx.compose.ui.draw.AlphaKt (alpha); accepted and ignored.
package androidx.compose.ui.draw;

import androidx.compose.ui.Modifier;

public final class AlphaKt {
    public static Modifier alpha(Modifier modifier, float alpha) {
        return modifier;
    }
}
