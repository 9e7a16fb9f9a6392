// Stand-in for androidx.compose.ui.graphics.drawscope.Stroke under its minified name; drawing is ignored.
package Z;

public final class g_2 {
    public final float a;

    public g_2(float width, float miter, int cap, int join, int defaults) {
        a = width;
    }
}
