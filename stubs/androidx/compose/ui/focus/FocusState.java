// Stand-in for androidx.compose.ui.focus.FocusState (isFocused).
package androidx.compose.ui.focus;

public interface FocusState {
    boolean isFocused();
}
