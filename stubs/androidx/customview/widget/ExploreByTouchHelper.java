/*
 * Stand-in for androidx.customview's ExploreByTouchHelper: virtual views inside one host view,
 * served to accessibility services through the platform AccessibilityNodeProvider. The virtual view
 * holding accessibility focus is Integer.MIN_VALUE when there is none; -1 is the host.
 */
package androidx.customview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeProviderCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * androidx's ExploreByTouchHelper extends AccessibilityDelegateCompat rather than the platform
 * View.AccessibilityDelegate.
 */
public abstract class ExploreByTouchHelper extends View.AccessibilityDelegate {
    public final View host;
    public final AccessibilityManager manager;
    private int mAccessibilityFocusedVirtualViewId = Integer.MIN_VALUE;
    public int hovered = Integer.MIN_VALUE;
    public AccessibilityNodeProviderCompat provider;

    public ExploreByTouchHelper(View host) {
        this.host = host;
        this.manager = (AccessibilityManager) host.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (host.getImportantForAccessibility() == View.IMPORTANT_FOR_ACCESSIBILITY_AUTO) {
            host.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }
    }

    public abstract int getVirtualViewAt(float x, float y);

    public abstract void getVisibleVirtualViews(List<Integer> ids);

    public abstract void onPopulateNodeForVirtualView(int id, AccessibilityNodeInfo node);

    public abstract boolean onPerformActionForVirtualView(int id, int action, Bundle arguments);

    @Override
    public AccessibilityNodeProviderCompat getAccessibilityNodeProvider(View view) {
        if (provider == null) {
            provider = new AccessibilityNodeProviderCompat(this);
        }
        return provider;
    }

    public final int getAccessibilityFocusedVirtualViewId() {
        return mAccessibilityFocusedVirtualViewId;
    }

    public final boolean dispatchHoverEvent(MotionEvent event) {
        if (manager == null || !manager.isEnabled() || !manager.isTouchExplorationEnabled()) {
            return false;
        }
        int action = event.getAction();
        if (action == MotionEvent.ACTION_HOVER_MOVE || action == MotionEvent.ACTION_HOVER_ENTER) {
            int id = getVirtualViewAt(event.getX(), event.getY());
            setHovered(id);
            return id != Integer.MIN_VALUE;
        }
        if (action == MotionEvent.ACTION_HOVER_EXIT && hovered != Integer.MIN_VALUE) {
            setHovered(Integer.MIN_VALUE);
            return true;
        }
        return false;
    }

    public final void invalidateRoot() {
        send(View.NO_ID, AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
    }

    public final void setHovered(int id) {
        if (hovered == id) {
            return;
        }
        int previous = hovered;
        hovered = id;
        send(id, AccessibilityEvent.TYPE_VIEW_HOVER_ENTER);
        send(previous, AccessibilityEvent.TYPE_VIEW_HOVER_EXIT);
    }

    public final boolean send(int id, int type) {
        ViewParent parent = host.getParent();
        if (id == Integer.MIN_VALUE || parent == null || manager == null || !manager.isEnabled()) {
            return false;
        }
        AccessibilityEvent event = new AccessibilityEvent(type);
        if (id == View.NO_ID) {
            host.onInitializeAccessibilityEvent(event);
            event.setContentChangeTypes(AccessibilityEvent.CONTENT_CHANGE_TYPE_SUBTREE);
        } else {
            AccessibilityNodeInfo node = createNode(id);
            event.getText().add(node.getText());
            event.setContentDescription(node.getContentDescription());
            event.setClassName(node.getClassName());
            event.setPackageName(host.getContext().getPackageName());
            event.setSource(host, id);
        }
        return parent.requestSendAccessibilityEvent(host, event);
    }

    public final AccessibilityNodeInfo createNode(int id) {
        if (id == View.NO_ID) {
            AccessibilityNodeInfo info = new AccessibilityNodeInfo(host);
            host.onInitializeAccessibilityNodeInfo(info);
            ArrayList<Integer> ids = new ArrayList<>();
            getVisibleVirtualViews(ids);
            for (int child : ids) {
                info.addChild(host, child);
            }
            return info;
        }
        AccessibilityNodeInfo info = new AccessibilityNodeInfo(host, id);
        info.setEnabled(true);
        info.setFocusable(true);
        info.setClassName("android.view.View");
        info.setPackageName(host.getContext().getPackageName());
        info.setParent(host);
        // androidx throws if this callback sets no parent bounds, no text or content description,
        // or adds an accessibility-focus action; this stub checks none of these.
        onPopulateNodeForVirtualView(id, info);
        Rect bounds = new Rect();
        info.getBoundsInParent(bounds);
        int[] location = new int[2];
        host.getLocationOnScreen(location);
        bounds.offset(location[0], location[1]);
        info.setBoundsInScreen(bounds);
        info.setAccessibilityFocused(mAccessibilityFocusedVirtualViewId == id);
        info.addAction(mAccessibilityFocusedVirtualViewId == id ? AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS : AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS);
        return info;
    }

    public final boolean performAction(int id, int action, Bundle arguments) {
        if (id == View.NO_ID) {
            return host.performAccessibilityAction(action, arguments);
        }
        // androidx grants accessibility focus only while the manager is enabled with touch
        // exploration on; this stub grants it regardless.
        if (action == AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS) {
            if (mAccessibilityFocusedVirtualViewId == id) {
                return false;
            }
            if (mAccessibilityFocusedVirtualViewId != Integer.MIN_VALUE) {
                performAction(mAccessibilityFocusedVirtualViewId, AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS, null);
            }
            mAccessibilityFocusedVirtualViewId = id;
            host.invalidate();
            send(id, AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
            return true;
        }
        if (action == AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS) {
            if (mAccessibilityFocusedVirtualViewId != id) {
                return false;
            }
            mAccessibilityFocusedVirtualViewId = Integer.MIN_VALUE;
            host.invalidate();
            send(id, AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED);
            return true;
        }
        // androidx handles keyboard focus and clear-focus actions itself before this callback;
        // here every other action goes to the callback.
        return onPerformActionForVirtualView(id, action, arguments);
    }
}
