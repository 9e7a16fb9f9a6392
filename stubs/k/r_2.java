// Stand-in for androidx.compose.animation.EnterExitTransitionKt under its minified name (a fadeIn); accepted and ignored.
package k;

public final class r_2 {
    public static w_2 a(l.a0_2 animationSpec, int defaults) {
        return new w_2(new E_2(animationSpec, null, null, null, 62));
    }
}
