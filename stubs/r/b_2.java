// Stand-in for androidx.compose.foundation.layout.FlowLayoutKt under its minified name (a FlowRow): one node holding its content.
package r;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.node.LayoutNode;

public final class b_2 {
    public static void a(Q.p_2 modifier, H_2 horizontal, H_2 vertical, Object itemAlignment, int maxItemsInEachRow, int maxLines, ComposableLambda content, Composer composer, int changed, int defaults) {
        LayoutNode.start(composer, new m0.w_2("FlowRow"), modifier == null ? Q.m_2.a : modifier);
        content.invoke(I_2.INSTANCE, composer, 6);
        composer.endNode();
    }
}
