// Stand-in for androidx.compose.foundation.layout.Arrangement under its minified name (a Start, b Top).
package r;

public final class i_2 {
    public static final H_2 a = new H_2();
    public static final H_2 b = new H_2();
}
