// Stand-in for Compose's ScrollingLogic under its minified name, for HapticFeedback's unused mouse-wheel code: d the orientation; c reverse, g/f to and from an offset, d(offset) the axis part.
package o;

public final class P0_2 {
    public j0_2 d = j0_2.Vertical;

    public float c(float delta) {
        return delta;
    }

    public long g(float delta) {
        return d == j0_2.Horizontal ? a.a_2.f(delta, 0.0F) : a.a_2.f(0.0F, delta);
    }

    public long d(long offset) {
        return d == j0_2.Horizontal ? a.a_2.f(Float.intBitsToFloat((int) (offset >> 32)), 0.0F) : a.a_2.f(0.0F, Float.intBitsToFloat((int) offset));
    }

    public float f(long offset) {
        return d == j0_2.Horizontal ? Float.intBitsToFloat((int) (offset >> 32)) : Float.intBitsToFloat((int) offset);
    }

    public static long a(Object target, Object source, long offset, int defaults) {
        return offset;
    }
}
