// Stand-in for androidx.compose.ui.res.PainterResources_androidKt (painterResource): the stand-in tree draws nothing, so
// the painter is a plain placeholder.
package androidx.compose.ui.res;

import androidx.compose.runtime.Composer;

public final class PainterResources_androidKt {
    static final Object PLACEHOLDER_PAINTER = new Object();

    public static Object painterResource(Composer composer) {
        return PLACEHOLDER_PAINTER;
    }
}
