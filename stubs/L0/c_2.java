// Stand-in for androidx.compose.ui.unit.Density under its minified name (z fontScale).
package L0;

public final class c_2 {
    public final float a;
    public final float b;

    public c_2(float density, float fontScale) {
        a = density;
        b = fontScale;
    }

    public float z() {
        return b;
    }
}
