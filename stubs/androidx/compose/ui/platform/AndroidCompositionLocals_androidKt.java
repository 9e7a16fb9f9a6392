// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt (LocalConfiguration, LocalContext,
// LocalLifecycleOwner): real composition locals that the Compose host provides.
package androidx.compose.ui.platform;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class AndroidCompositionLocals_androidKt {
    /**
     * Compose declares LocalConfiguration with compositionLocalOf; here it is static, so a change
     * recomposes all provided content, not only its readers.
     */
    private static final ProvidableCompositionLocal CONFIGURATION = CompositionLocalKt.staticCompositionLocalOf(() -> missing("LocalConfiguration"));
    private static final ProvidableCompositionLocal CONTEXT = CompositionLocalKt.staticCompositionLocalOf(() -> missing("LocalContext"));
    private static final ProvidableCompositionLocal LIFECYCLE_OWNER = CompositionLocalKt.staticCompositionLocalOf(() -> missing("LocalLifecycleOwner"));

    public static ProvidableCompositionLocal getLocalConfiguration() {
        return CONFIGURATION;
    }

    public static ProvidableCompositionLocal getLocalContext() {
        return CONTEXT;
    }

    public static ProvidableCompositionLocal getLocalLifecycleOwner() {
        return LIFECYCLE_OWNER;
    }

    static Object missing(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }
}
