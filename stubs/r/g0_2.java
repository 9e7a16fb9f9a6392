// Stand-in for Compose's window-insets padding element under its minified name; accepted and ignored.
package r;

public final class g0_2 implements Q.p_2 {
    public final int a;

    public g0_2(int sides) {
        a = sides;
    }
}
