// Stand-in for androidx.compose.ui.input.pointer.util.VelocityTracker under its minified name (e, f the two axis trackers), for HapticFeedback's unused mouse-wheel code.
package y;

public final class o_2 {
    public final Object e = new j0.c_2();
    public final Object f = new j0.c_2();

    public o_2(int defaults) {
    }
}
