// Stand-in for androidx.compose.ui.platform.CompositionLocalsKt (LocalDensity): a real composition local that the Compose host
// provides.
package androidx.compose.ui.platform;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class CompositionLocalsKt {
    private static final ProvidableCompositionLocal LOCAL_DENSITY = CompositionLocalKt.staticCompositionLocalOf(() -> {
        throw new IllegalStateException("CompositionLocal LocalDensity not present");
    });

    public static ProvidableCompositionLocal getLocalDensity() {
        return LOCAL_DENSITY;
    }
}
