// Stand-in for Compose's mouse-wheel scroll event under its minified name (a delta, b time, c flag; a(other) adds), for HapticFeedback's unused mouse-wheel code.
package o;

public final class Y_2 {
    public final long a;
    public final long b;
    public final boolean c;

    public Y_2(long delta, long time, boolean flag) {
        a = delta;
        b = time;
        c = flag;
    }

    public Y_2 a(Y_2 other) {
        float x = Float.intBitsToFloat((int) (a >> 32)) + Float.intBitsToFloat((int) (other.a >> 32));
        float y = Float.intBitsToFloat((int) a) + Float.intBitsToFloat((int) other.a);
        return new Y_2(((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL), other.b, c);
    }
}
