// Stand-in for androidx.compose.foundation.layout.SizeKt under its minified name (a fillMaxWidth, b fillMaxSize, a(h) height, e size); sizes are accepted and ignored.
package androidx.compose.foundation.layout;

public final class c_2 {
    public static final FillElement a = new FillElement(1.0F);
    public static final FillElement b = new FillElement(1.0F);

    public static Q.p_2 a(float height) {
        return Q.m_2.a;
    }

    public static Q.p_2 e(Q.p_2 modifier, float size) {
        return modifier;
    }
}
