// Stand-in for androidx.compose.animation.TransitionData under its minified name; accepted and ignored.
package k;

public final class E_2 {
    public final Object a;
    public final C_2 b;

    public E_2(Object fade, C_2 slide, Object changeSize, Object scale, int defaults) {
        a = fade;
        b = slide;
    }
}
