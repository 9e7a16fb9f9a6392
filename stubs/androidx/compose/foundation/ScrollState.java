// Stand-in for androidx.compose.foundation.ScrollState: the scroll offset in snapshot state; with no layout the range is
// unbounded, as the real one is before its first measure.
package androidx.compose.foundation;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

public class ScrollState {
    public final MutableIntState a;
    public final MutableIntState b;

    public ScrollState(int initial) {
        a = SnapshotIntStateKt.mutableIntStateOf(initial);
        b = SnapshotIntStateKt.mutableIntStateOf(Integer.MAX_VALUE);
    }

    public final int getValue() {
        return a.getIntValue();
    }

    public final int getMaxValue() {
        return b.getIntValue();
    }

    // Moves the offset by delta within 0..maxValue and returns the distance moved.
    public final float scrollBy(float delta) {
        int target = (int) Math.max(0, Math.min((long) b.getIntValue(), (long) a.getIntValue() + (long) delta));
        float moved = target - a.getIntValue();
        a.setIntValue(target);
        return moved;
    }
}
