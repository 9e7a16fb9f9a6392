// Stand-in for androidx.compose.foundation.layout.PaddingKt under its minified name (b all sides, c horizontal/vertical, d and e with defaults); padding is accepted and ignored.
package androidx.compose.foundation.layout;

public final class b_2 {
    public static Q.p_2 b(Q.p_2 modifier, float all) {
        return modifier;
    }

    public static Q.p_2 c(Q.p_2 modifier, float horizontal, float vertical) {
        return modifier;
    }

    public static Q.p_2 d(Q.p_2 modifier, float horizontal, float vertical, int defaults) {
        return modifier;
    }

    public static Q.p_2 e(Q.p_2 modifier, float first, float second, int defaults) {
        return modifier;
    }
}
