// Stand-in for androidx.compose.ui.focus.FocusState under its minified name (a isFocused).
package V;

public interface u_2 {
    boolean a();
}
