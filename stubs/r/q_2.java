// Stand-in for androidx.compose.foundation.layout.ColumnKt under its minified name (a columnMeasurePolicy).
package r;

public final class q_2 {
    public static s_2 a(H_2 arrangement, E.q_2 composer, int changed) {
        return new s_2();
    }
}
