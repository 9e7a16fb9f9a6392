// Stand-in for androidx.compose.animation.core.CubicBezierEasing under its minified name; accepted and ignored.
package l;

public final class r_2 {
    public final float a;
    public final float b;
    public final float c;

    public r_2(float a, float b, float c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
