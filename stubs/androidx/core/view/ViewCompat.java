/*
 * Stand-in for androidx.core's ViewCompat: setAccessibilityDelegate hands on to the platform
 * View.setAccessibilityDelegate.
 */
package androidx.core.view;

import android.view.View;

public class ViewCompat {
    public static void setAccessibilityDelegate(View view, View.AccessibilityDelegate delegate) {
        view.setAccessibilityDelegate(delegate);
    }
}
