// Stand-in for androidx.compose.animation.core.CubicBezierEasing; accepted and ignored.
package androidx.compose.animation.core;

/**
 * Takes three control values; Compose's takes four.
 */
public final class CubicBezierEasing {
    public final float a;
    public final float b;
    public final float c;

    public CubicBezierEasing(float a, float b, float c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
