/*
 * Stand-in for androidx.core's AccessibilityNodeProviderCompat: the platform AccessibilityNodeProvider
 * of an ExploreByTouchHelper.
 */
package androidx.core.view.accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import androidx.customview.widget.ExploreByTouchHelper;

/**
 * androidx's AccessibilityNodeProviderCompat wraps a platform provider rather than extending it,
 * and takes no ExploreByTouchHelper.
 */
public class AccessibilityNodeProviderCompat extends AccessibilityNodeProvider {
    public final ExploreByTouchHelper helper;

    public AccessibilityNodeProviderCompat(ExploreByTouchHelper helper) {
        this.helper = helper;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        return helper.createNode(virtualViewId);
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return helper.performAction(virtualViewId, action, arguments);
    }
}
