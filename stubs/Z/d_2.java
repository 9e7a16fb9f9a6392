// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope under its minified name (b0 drawPath); the stand-in tree draws nothing, so no scope is ever made.
package Z;

public interface d_2 {
    static void b0(d_2 scope, X.f_2 path, long color, g_2 style, int defaults) {
    }
}
