// Stand-in for androidx.compose.ui.unit.VelocityKt (Velocity(x, y), packed as a long).
package androidx.compose.ui.unit;

public final class VelocityKt {
    public static long Velocity(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
