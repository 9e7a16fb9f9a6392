// Stand-in for androidx.compose.ui.node.ComposeUiNode's Constructor under its minified type name: makes a node of the stand-in tree.
package o0;

import androidx.compose.ui.node.LayoutNode;

public final class g_2 implements kotlin.jvm.functions.Function0<LayoutNode> {
    @Override
    public LayoutNode invoke() {
        return new LayoutNode();
    }
}
