// Stand-in for androidx.activity.compose.BackHandlerKt (BackHandler): registers its callback with the Compose host.
package androidx.activity.compose;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

/**
 * Unlike the library, the callback joins this ComposeHost's back list, not an
 * OnBackPressedDispatcher.
 */
public final class BackHandlerKt {
    public static void BackHandler(boolean enabled, Function0 onBack, Composer composer, int changed) {
        composer.startReplaceGroup(-361453782);
        ComposeHost host = (ComposeHost) composer.consume(ComposeHost.LOCAL);
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new ComposeHost.BackCallback(host);
            composer.updateRememberedValue(remembered);
        }
        ComposeHost.BackCallback callback = (ComposeHost.BackCallback) remembered;
        callback.enabled = enabled;
        callback.onBack = onBack;
        composer.endReplaceGroup();
    }
}
