// Stand-in for androidx.compose.foundation.ScrollState under its minified name: the same class as the real-named stand-in.
package m;

public final class j0_2 extends androidx.compose.foundation.ScrollState {
    public j0_2(int initial) {
        super(initial);
    }
}
