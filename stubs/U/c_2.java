// Stand-in for androidx.compose.ui.draw.CacheDrawScope under its minified name (d its parameters with c the size, a onDrawBehind); the stand-in tree draws nothing, so no scope is ever made.
package U;

public abstract class c_2 {
    public Params d;

    public abstract Object a(Object onDraw);

    public interface Params {
        long c();
    }
}
