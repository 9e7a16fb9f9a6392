/*
 * Stand-in for androidx.core's ViewCompat under its minified name (X0.l_2): a is
 * setAccessibilityDelegate.
 */
package X0;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class l_2 extends ViewCompat {
    public static void a(View view, b1.b_2 delegate) {
        ViewCompat.setAccessibilityDelegate(view, delegate);
    }
}
