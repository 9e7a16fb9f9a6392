// Stand-in for androidx.compose.animation.AnimatedVisibilityScope under its minified name (the receiver of AnimatedVisibility's content).
package k;

public final class k_2 {
    public static final k_2 INSTANCE = new k_2();
}
