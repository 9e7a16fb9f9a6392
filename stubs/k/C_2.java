// Stand-in for androidx.compose.animation.Slide under its minified name; accepted and ignored.
package k;

public final class C_2 {
    public final O.c_2 a;
    public final l.a0_2 b;

    public C_2(O.c_2 slideOffset, l.a0_2 animationSpec) {
        a = slideOffset;
        b = animationSpec;
    }
}
