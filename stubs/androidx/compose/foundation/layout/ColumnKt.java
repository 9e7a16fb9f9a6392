// Stand-in for androidx.compose.foundation.layout.ColumnKt (columnMeasurePolicy): a column policy for the stand-in tree.
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ColumnKt {
    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Composer composer, int changed) {
        return new MeasurePolicy("Column");
    }
}
