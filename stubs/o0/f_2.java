// Stand-in for androidx.compose.ui.node.ComposeUiNode's setters under their minified type name: each kind stores one value on a node of the stand-in tree.
package o0;

import androidx.compose.ui.node.LayoutNode;

public final class f_2 implements kotlin.jvm.functions.Function2<LayoutNode, Object, kotlin.Unit> {
    public final int kind;

    public f_2(int kind) {
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke(LayoutNode node, Object value) {
        node.set(kind, value);
        return kotlin.Unit.INSTANCE;
    }
}
