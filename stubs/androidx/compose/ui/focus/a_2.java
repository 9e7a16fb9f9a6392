// Stand-in for androidx.compose.ui.focus.FocusRequesterModifierKt under its minified name (a focusRequester); accepted and ignored.
package androidx.compose.ui.focus;

public final class a_2 {
    public static Q.p_2 a(V.r_2 requester) {
        return Q.m_2.a;
    }
}
