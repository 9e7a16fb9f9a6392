/*
 * Stand-in for androidx.core's AccessibilityNodeProviderCompat (minified A.c0_2): the platform
 * AccessibilityNodeProvider of a b1.b_2 helper; t is performAction. The same minified name also
 * stands for a merged lambda holder (kind and captured value), as SuspendInvoker builds it.
 */
package A;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

public class c0_2 extends AccessibilityNodeProvider {
    public final b1.b_2 helper;
    public final int kind;
    public final Object captured;

    public c0_2(b1.b_2 helper) {
        this(helper, -1, null);
    }

    public c0_2(int kind, Object captured) {
        this(null, kind, captured);
    }

    private c0_2(b1.b_2 helper, int kind, Object captured) {
        this.helper = helper;
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        return helper.createNode(virtualViewId);
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return helper.performAction(virtualViewId, action, arguments);
    }

    public final boolean t(int virtualViewId, int action, Bundle arguments) {
        return performAction(virtualViewId, action, arguments);
    }
}
