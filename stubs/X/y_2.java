// Stand-in for androidx.compose.ui.graphics.ColorKt under its minified name (c Color(argb) packed as a long; a_3 RectangleShape).
package X;

public final class y_2 {
    public static final w.T_2 a_3 = new w.T_2() {
    };

    public static long c(int argb) {
        return ((long) argb) << 32;
    }
}
