// Stand-in for androidx.compose.animation.core.MutableTransitionState (its target state); with no animation the current state is
// the target.
package androidx.compose.animation.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class MutableTransitionState {
    public final MutableState targetState;

    public MutableTransitionState(Object initialState) {
        targetState = SnapshotStateKt.mutableStateOf(initialState, SnapshotStateKt.structuralEqualityPolicy());
    }
}
