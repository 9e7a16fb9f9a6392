// Stand-in for androidx.compose.ui.node.ComposeUiNode under its minified name (c = Companion).
package o0;

public final class i_2 {
    public static final h_2 c = new h_2();
}
