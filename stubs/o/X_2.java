// Stand-in for a Compose scroll helper under its minified name (a: whether a delta is too small to scroll), for HapticFeedback's unused mouse-wheel code.
package o;

public final class X_2 {
    public static boolean a(float delta) {
        return Math.abs(delta) < 0.5F;
    }
}
