// Stand-in for androidx.compose.foundation.layout.BoxKt (maybeCachedBoxMeasurePolicy, and Box with no content).
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.LayoutNode;

public final class BoxKt {
    /**
     * Ignores alignment and propagateMinConstraints, which Compose's Box policy uses to place its
     * children.
     */
    public static MeasurePolicy maybeCachedBoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return new MeasurePolicy("Box");
    }

    public static void Box(Modifier modifier, Composer composer, int changed) {
        LayoutNode.start(composer, new MeasurePolicy("Box"), modifier);
        composer.endNode();
    }
}
