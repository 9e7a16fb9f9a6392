// Stand-in for androidx.compose.runtime.MutableIntState (the snapshot int state) under its minified name (h get, i set); holds a real snapshot int state.
package E;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

import kotlin.jvm.functions.Function1;

public final class i0_2 implements MutableIntState {
    private final MutableIntState state;

    public i0_2(int value) {
        state = SnapshotIntStateKt.mutableIntStateOf(value);
    }

    public int h() {
        return state.getIntValue();
    }

    public void i(int value) {
        state.setIntValue(value);
    }

    @Override
    public int getIntValue() {
        return state.getIntValue();
    }

    @Override
    public void setIntValue(int value) {
        state.setIntValue(value);
    }

    @Override
    public void setValue(Integer value) {
        state.setIntValue(value);
    }

    @Override
    public Integer component1() {
        return state.component1();
    }

    @Override
    public Function1<Integer, kotlin.Unit> component2() {
        return state.component2();
    }
}
