// Stand-in for androidx.compose.animation.core.AnimationStateKt under its minified name (a AnimationState), for HapticFeedback's unused mouse-wheel code.
package l;

public final class d_2 {
    public static Object a(float initialValue, int defaults) {
        return initialValue;
    }
}
