// Stand-in for ComposeUiNode's Constructor and setters: Constructor makes a node of the stand-in
// tree and each setter stores one value on it.
package androidx.compose.ui.node;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public interface ComposeUiNode {
    Function0<LayoutNode> Constructor = LayoutNode::new;
    Function2<LayoutNode, Object, Unit> SetModifier = setter(LayoutNode.MODIFIER);
    Function2<LayoutNode, Object, Unit> SetResolvedCompositionLocals = setter(LayoutNode.LOCALS);
    Function2<LayoutNode, Object, Unit> SetMeasurePolicy = setter(LayoutNode.POLICY);
    Function2<LayoutNode, Object, Unit> SetCompositeKeyHash = setter(LayoutNode.KEY_HASH);

    static Function2<LayoutNode, Object, Unit> setter(int what) {
        return (node, value) -> {
            node.set(what, value);
            return Unit.INSTANCE;
        };
    }
}
