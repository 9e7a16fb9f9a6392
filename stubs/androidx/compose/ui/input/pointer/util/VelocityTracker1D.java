// Stand-in for androidx.compose.ui.input.pointer.util.VelocityTracker1D (addDataPoint, calculateVelocity capped at a maximum), for HapticFeedback's unused mouse-wheel code.
package androidx.compose.ui.input.pointer.util;

public final class VelocityTracker1D {
    private long firstTime = -1;
    private long lastTime;
    private float total;

    public void addDataPoint(long timeMillis, float delta) {
        if (firstTime < 0) {
            firstTime = timeMillis;
        }
        lastTime = timeMillis;
        total += delta;
    }

    public float calculateVelocity(float maximumVelocity) {
        if (lastTime <= firstTime) {
            return 0.0F;
        }
        // This is the average over the whole span, per second (a total of 30 over 100 ms gives
        // 300), where Compose fits only recent samples.
        float velocity = total * 1000.0F / (lastTime - firstTime);
        return Math.max(-maximumVelocity, Math.min(maximumVelocity, velocity));
    }
}
