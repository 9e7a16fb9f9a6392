// Stand-in for androidx.compose.ui.platform.CompositionLocalsKt under its minified name (h LocalDensity).
package p0;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class p0_2 {
    public static final ProvidableCompositionLocal h = CompositionLocalKt.staticCompositionLocalOf(() -> {
        throw new IllegalStateException("CompositionLocal LocalDensity not present");
    });
}
