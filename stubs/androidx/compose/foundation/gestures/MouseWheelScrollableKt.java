// Stand-in for Compose's isLowScrollingDelta (whether a delta is too small to scroll), for HapticFeedback's unused mouse-wheel code.
package androidx.compose.foundation.gestures;

public final class MouseWheelScrollableKt {
    public static boolean isLowScrollingDelta(float delta) {
        return Math.abs(delta) < 0.5F;
    }
}
