// Stand-in for androidx.compose.ui.platform.InterceptPlatformTextInput under its minified name (a): the stand-in tree starts no platform input method, so the interceptor is kept aside and the content composed as is.
package p0;

public final class K0_2 {
    public static void a(Object interceptor, M.d_2 content, E.q_2 composer, int changed) {
        content.invoke(composer, 6);
    }
}
