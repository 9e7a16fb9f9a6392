// Stand-in for androidx.compose.animation.AnimatedVisibilityKt (AnimatedVisibility with a MutableTransitionState): shows the
// content while the target state is visible; transitions are accepted and ignored.
package androidx.compose.animation;

import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

public final class AnimatedVisibilityKt {
    public static void AnimatedVisibility(MutableTransitionState visibleState, Modifier modifier, EnterTransition enter, Object exit, String label,
            ComposableLambda content, Composer composer, int changed) {
        composer.startReplaceGroup(-1520651305);
        if ((Boolean) visibleState.targetState.getValue()) {
            content.invoke(AnimatedVisibilityScope.INSTANCE, composer, 6);
        }
        composer.endReplaceGroup();
    }
}
