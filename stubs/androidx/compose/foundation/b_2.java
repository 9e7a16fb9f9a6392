// Stand-in for Compose's clickable element under its minified name: keeps enabled (a), label (b), role (c) and the click handler (d) for the stand-in tree.
package androidx.compose.foundation;

public final class b_2 implements Q.p_2 {
    public final boolean a;
    public final String b;
    public final w0.f_2 c;
    public final kotlin.jvm.functions.Function0 d;

    public b_2(boolean enabled, String onClickLabel, w0.f_2 role, kotlin.jvm.functions.Function0 onClick) {
        a = enabled;
        b = onClickLabel;
        c = role;
        d = onClick;
    }
}
