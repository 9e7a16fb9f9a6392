// Stand-in for the mouse-wheel scroll block under its minified name, for HapticFeedback's unused mouse-wheel code; holds what the block works on.
package o;

public final class c0_2 {
    public final Object[] a;

    public c0_2(Object delta, Object animationState, Object total, float threshold, Object feedback, float maxSpeed, P0_2 logic, Object completion) {
        a = new Object[] {delta, animationState, total, threshold, feedback, maxSpeed, logic};
    }
}
