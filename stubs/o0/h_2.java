// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion's members under a minified name (b Constructor, d SetModifier, e SetResolvedCompositionLocals, f SetMeasurePolicy, g SetCompositeKeyHash).
package o0;

import androidx.compose.ui.node.LayoutNode;

public final class h_2 {
    public static final g_2 b = new g_2();
    public static final f_2 d = new f_2(LayoutNode.MODIFIER);
    public static final f_2 e = new f_2(LayoutNode.LOCALS);
    public static final f_2 f = new f_2(LayoutNode.POLICY);
    public static final f_2 g = new f_2(LayoutNode.KEY_HASH);
}
