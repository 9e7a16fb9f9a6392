/*
 * Stand-in for androidx.core's ResourcesCompat under its minified name (T0.h_2): a is getFont.
 */
package T0;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

public final class h_2 {
    public static Typeface a(Context context, int id) {
        return ResourcesCompat.getFont(context, id);
    }
}
