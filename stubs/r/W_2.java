// Stand-in for androidx.compose.foundation.layout.RowKt under its minified name (a rowMeasurePolicy).
package r;

import androidx.compose.runtime.Composer;

public final class W_2 {
    public static X_2 a(H_2 arrangement, Q.g_2 alignment, Composer composer, int changed) {
        return new X_2();
    }
}
