// Stand-in for androidx.compose.animation.EnterExitTransitionKt (fadeIn, slideInVertically); accepted and ignored.
package androidx.compose.animation;

import androidx.compose.animation.core.TweenSpec;

import kotlin.jvm.functions.Function1;

/**
 * fadeIn ignores defaults; an omitted spec stays null, not spring.
 */
public final class EnterExitTransitionKt {
    public static EnterTransition fadeIn(TweenSpec animationSpec, int defaults) {
        return new EnterTransition(new TransitionData(animationSpec, null));
    }

    public static EnterTransition slideInVertically(TweenSpec animationSpec, Function1 initialOffsetY) {
        return new EnterTransition(new TransitionData(null, new Slide(initialOffsetY, animationSpec)));
    }
}
