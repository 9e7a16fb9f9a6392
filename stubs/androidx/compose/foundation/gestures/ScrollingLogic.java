// Stand-in for Compose's ScrollingLogic (its orientation; reverseIfNeeded, toOffset, singleAxisOffset, toFloat, and scrollBy on a scroll scope), for HapticFeedback's unused mouse-wheel code.
package androidx.compose.foundation.gestures;

import androidx.compose.ui.unit.VelocityKt;

/**
 * Unlike Compose, reverseIfNeeded never reverses, and scrollBy scrolls nothing and hands back the
 * offset it was given.
 */
public final class ScrollingLogic {
    public Orientation orientation = Orientation.Vertical;

    public float reverseIfNeeded(float delta) {
        return delta;
    }

    public long toOffset(float delta) {
        return orientation == Orientation.Horizontal ? VelocityKt.Velocity(delta, 0.0F) : VelocityKt.Velocity(0.0F, delta);
    }

    public long singleAxisOffset(long offset) {
        return orientation == Orientation.Horizontal ? VelocityKt.Velocity(Float.intBitsToFloat((int) (offset >> 32)), 0.0F)
                : VelocityKt.Velocity(0.0F, Float.intBitsToFloat((int) offset));
    }

    public float toFloat(long offset) {
        return orientation == Orientation.Horizontal ? Float.intBitsToFloat((int) (offset >> 32)) : Float.intBitsToFloat((int) offset);
    }

    public static long scrollBy(Object scope, Object source, long offset, int defaults) {
        return offset;
    }
}
