// Stand-in for Compose's MouseWheelScrollDelta (the delta as a packed offset, its time and whether it applies at once; plus adds one to another), for HapticFeedback's unused mouse-wheel code.
package androidx.compose.foundation.gestures;

public final class MouseWheelScrollDelta {
    public final long value;
    public final long timeMillis;
    public final boolean shouldApplyImmediately;

    public MouseWheelScrollDelta(long value, long timeMillis, boolean shouldApplyImmediately) {
        this.value = value;
        this.timeMillis = timeMillis;
        this.shouldApplyImmediately = shouldApplyImmediately;
    }

    public MouseWheelScrollDelta plus(MouseWheelScrollDelta other) {
        float x = Float.intBitsToFloat((int) (value >> 32)) + Float.intBitsToFloat((int) (other.value >> 32));
        float y = Float.intBitsToFloat((int) value) + Float.intBitsToFloat((int) other.value);
        return new MouseWheelScrollDelta(((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL), other.timeMillis,
                shouldApplyImmediately);
    }
}
