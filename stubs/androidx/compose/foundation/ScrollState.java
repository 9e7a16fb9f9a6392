// Stand-in for androidx.compose.foundation.ScrollState: the scroll offset in snapshot state; with no layout the range is unbounded, as the real one is before its first measure.
package androidx.compose.foundation;

public class ScrollState {
    public final E.i0_2 a;
    public final E.i0_2 b;

    public ScrollState(int initial) {
        a = new E.i0_2(initial);
        b = new E.i0_2(Integer.MAX_VALUE);
    }

    public final int getValue() {
        return a.h();
    }

    public final int getMaxValue() {
        return b.h();
    }

    // Moves the offset by delta within 0..maxValue and returns the distance moved.
    public final float scrollBy(float delta) {
        int target = (int) Math.max(0, Math.min((long) b.h(), (long) a.h() + (long) delta));
        float moved = target - a.h();
        a.i(target);
        return moved;
    }
}
