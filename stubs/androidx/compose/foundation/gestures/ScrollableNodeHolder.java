// Stand-in for the holder of the scrolling node that HapticFeedback's unused mouse-wheel constructor keeps.
package androidx.compose.foundation.gestures;

public final class ScrollableNodeHolder {
    public Object node;
}
