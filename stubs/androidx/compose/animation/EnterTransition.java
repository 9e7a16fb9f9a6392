// Stand-in for androidx.compose.animation.EnterTransition (plus); accepted and ignored.
package androidx.compose.animation;

public final class EnterTransition {
    public final TransitionData data;

    public EnterTransition(TransitionData data) {
        this.data = data;
    }

    public EnterTransition plus(EnterTransition other) {
        return this;
    }
}
