// Stand-in for androidx.compose.ui.graphics.ColorKt (Color(argb), packed as a long).
package androidx.compose.ui.graphics;

public final class ColorKt {
    public static long Color(int argb) {
        return ((long) argb) << 32;
    }
}
