// Stand-in for androidx.compose.animation.core.AnimationStateKt (AnimationState), for HapticFeedback's unused mouse-wheel code.
package androidx.compose.animation.core;

public final class AnimationStateKt {
    public static Object AnimationState(float initialValue, int defaults) {
        return initialValue;
    }
}
