// Stand-in for Compose's NestedScrollScope (the scope that scrolls, with the source of its scroll), for HapticFeedback's unused mouse-wheel code.
package androidx.compose.foundation.gestures;

public final class NestedScrollScope {
    public final NestedScrollScope scope = this;
    public Object source;
}
