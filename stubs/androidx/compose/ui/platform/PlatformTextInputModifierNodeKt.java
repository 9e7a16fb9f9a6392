// Stand-in for androidx.compose.ui.platform.PlatformTextInputModifierNodeKt (InterceptPlatformTextInput): the stand-in tree
// starts no platform input method, so the interceptor is kept aside and the content composed as is.
package androidx.compose.ui.platform;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

public final class PlatformTextInputModifierNodeKt {
    public static void InterceptPlatformTextInput(Object interceptor, ComposableLambda content, Composer composer, int changed) {
        content.invoke(composer, 6);
    }
}
