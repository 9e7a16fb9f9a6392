// Stand-in for Compose's selectable element under its minified name: keeps selected (a), enabled (b), role (c) and the click handler (d) for the stand-in tree.
package androidx.compose.foundation.selection;

public final class a_2 implements Q.p_2 {
    public final boolean a;
    public final boolean b;
    public final w0.f_2 c;
    public final kotlin.jvm.functions.Function0 d;

    public a_2(boolean selected, boolean enabled, w0.f_2 role, kotlin.jvm.functions.Function0 onClick) {
        a = selected;
        b = enabled;
        c = role;
        d = onClick;
    }
}
