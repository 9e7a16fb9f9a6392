// Stand-in for androidx.compose.foundation.layout.FillElement (fillMaxWidth/fillMaxSize); accepted and ignored.
package androidx.compose.foundation.layout;

public final class FillElement implements Q.p_2 {
    public final float fraction;

    public FillElement(float fraction) {
        this.fraction = fraction;
    }
}
