// Stand-in for androidx.compose.ui.focus.FocusRequester (requestFocus); focus is accepted and ignored.
package androidx.compose.ui.focus;

public final class FocusRequester {
    public void requestFocus() {
    }
}
