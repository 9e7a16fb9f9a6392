// Stand-in for Compose's VelocityTracker1D under its minified name (a add a sample, b velocity capped at a maximum), for HapticFeedback's unused mouse-wheel code.
package j0;

public final class c_2 {
    private long firstTime = -1;
    private long lastTime;
    private float total;

    public void a(long timeMillis, float delta) {
        if (firstTime < 0) {
            firstTime = timeMillis;
        }
        lastTime = timeMillis;
        total += delta;
    }

    public float b(float maximumVelocity) {
        if (lastTime <= firstTime) {
            return 0.0F;
        }
        float velocity = total * 1000.0F / (lastTime - firstTime);
        return Math.max(-maximumVelocity, Math.min(maximumVelocity, velocity));
    }
}
