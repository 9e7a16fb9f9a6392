// Stand-in for FocusState (isFocused).
package androidx.compose.ui.focus;

public interface FocusState {
    boolean isFocused();
}
