// Stand-in for androidx.compose.animation.TransitionData; accepted and ignored.
package androidx.compose.animation;

public final class TransitionData {
    public final Object fade;
    public final Slide slide;

    public TransitionData(Object fade, Slide slide) {
        this.fade = fade;
        this.slide = slide;
    }
}
