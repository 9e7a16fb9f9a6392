// Stand-in for the mouse-wheel scroll block (a compiled lambda; holds what the block works on), for HapticFeedback's unused mouse-wheel code.
package androidx.compose.foundation.gestures;

public final class MouseWheelScrollBlock {
    public final Object[] captured;

    public MouseWheelScrollBlock(Object delta, Object animationState, Object total, float threshold, Object feedback, float maxSpeed,
            ScrollingLogic logic, Object completion) {
        captured = new Object[] {delta, animationState, total, threshold, feedback, maxSpeed, logic};
    }
}
