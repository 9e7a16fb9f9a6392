// Stand-in for androidx.compose.ui.focus.FocusRequester under its minified name (b requestFocus); focus is accepted and ignored.
package V;

public final class r_2 {
    public static void b(r_2 requester) {
    }
}
