// Stand-in for androidx.compose.ui.platform.InterceptPlatformTextInput under its minified name (a): the stand-in tree starts no platform input method, so the interceptor is kept aside and the content composed as is.
package p0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

public final class K0_2 {
    public static void a(Object interceptor, ComposableLambda content, Composer composer, int changed) {
        content.invoke(composer, 6);
    }
}
