// Stand-in for androidx.compose.foundation.layout.FlowLayoutKt (FlowRow): one node holding its content.
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.LayoutNode;

public final class FlowLayoutKt {
    /**
     * Ignores the arrangements, maxItemsInEachRow and maxLines, by which Compose's FlowRow wraps
     * its children into rows.
     */
    public static void FlowRow(Modifier modifier, Arrangement.Horizontal horizontalArrangement, Arrangement.Vertical verticalArrangement,
            Object itemVerticalAlignment, int maxItemsInEachRow, int maxLines, ComposableLambda content, Composer composer, int changed,
            int defaults) {
        LayoutNode.start(composer, new MeasurePolicy("FlowRow"), modifier == null ? Modifier.Companion : modifier);
        content.invoke(FlowRowScope.INSTANCE, composer, 6);
        composer.endNode();
    }
}
