// Stand-in for androidx.compose.ui.input.pointer.util.VelocityTracker (its two axis trackers), for HapticFeedback's unused mouse-wheel code.
package androidx.compose.ui.input.pointer.util;

public final class VelocityTracker {
    public final VelocityTracker1D xVelocityTracker = new VelocityTracker1D();
    public final VelocityTracker1D yVelocityTracker = new VelocityTracker1D();

    public VelocityTracker(int defaults) {
    }
}
