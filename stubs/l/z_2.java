// Stand-in for androidx.compose.animation.core.MutableTransitionState under its minified name (c the target state); with no animation the current state is the target.
package l;

public final class z_2 {
    public final E.c0_2 c;

    public z_2(Object initialState) {
        c = new E.c0_2(initialState);
    }
}
