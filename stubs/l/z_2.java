// Stand-in for androidx.compose.animation.core.MutableTransitionState under its minified name (c the target state); with no animation the current state is the target.
package l;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class z_2 {
    public final MutableState c;

    public z_2(Object initialState) {
        c = SnapshotStateKt.mutableStateOf(initialState, SnapshotStateKt.structuralEqualityPolicy());
    }
}
