// Stand-in for androidx.compose.foundation.layout.BoxKt under its minified name (d maybeCachedBoxMeasurePolicy, a Box with no content).
package r;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.LayoutNode;

public final class m_2 {
    public static m0.w_2 d(Q.c_2 alignment, boolean propagateMinConstraints) {
        return new m0.w_2("Box");
    }

    public static void a(Q.p_2 modifier, Composer composer, int changed) {
        LayoutNode.start(composer, new m0.w_2("Box"), modifier);
        composer.endNode();
    }
}
