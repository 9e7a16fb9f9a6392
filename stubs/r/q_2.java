// Stand-in for androidx.compose.foundation.layout.ColumnKt under its minified name (a columnMeasurePolicy).
package r;

import androidx.compose.runtime.Composer;

public final class q_2 {
    public static s_2 a(H_2 arrangement, Composer composer, int changed) {
        return new s_2();
    }
}
