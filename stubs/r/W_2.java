// Stand-in for androidx.compose.foundation.layout.RowKt under its minified name (a rowMeasurePolicy).
package r;

public final class W_2 {
    public static X_2 a(H_2 arrangement, Q.g_2 alignment, E.q_2 composer, int changed) {
        return new X_2();
    }
}
