// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape under its minified name; accepted and ignored.
package v;

public final class d_2 implements w.T_2 {
    public final float a;

    public d_2(float radius) {
        a = radius;
    }
}
