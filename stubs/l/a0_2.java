// Stand-in for androidx.compose.animation.core.TweenSpec under its minified name; accepted and ignored.
package l;

public final class a0_2 {
    public final int a;
    public final r_2 b;

    public a0_2(int durationMillis, r_2 easing) {
        a = durationMillis;
        b = easing;
    }
}
