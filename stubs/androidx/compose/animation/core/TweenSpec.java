// Stand-in for androidx.compose.animation.core.TweenSpec; accepted and ignored.
package androidx.compose.animation.core;

/**
 * Has no delay, unlike Compose's TweenSpec.
 */
public final class TweenSpec {
    public final int durationMillis;
    public final CubicBezierEasing easing;

    public TweenSpec(int durationMillis, CubicBezierEasing easing) {
        this.durationMillis = durationMillis;
        this.easing = easing;
    }
}
