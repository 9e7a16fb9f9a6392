// Stand-in for androidx.compose.animation.Slide; accepted and ignored.
package androidx.compose.animation;

import androidx.compose.animation.core.TweenSpec;

import kotlin.jvm.functions.Function1;

/**
 * Has no data-class equality, unlike Compose's Slide.
 */
public final class Slide {
    public final Function1 slideOffset;
    public final TweenSpec animationSpec;

    public Slide(Function1 slideOffset, TweenSpec animationSpec) {
        this.slideOffset = slideOffset;
        this.animationSpec = animationSpec;
    }
}
