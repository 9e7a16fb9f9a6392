// Stand-in for androidx.compose.foundation.ImageKt (Image): a leaf node keeping its description; drawing is ignored.
package androidx.compose.foundation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

public final class ImageKt {
    public static void Image(Object painter, Modifier modifier, String contentDescription, Object alignment, float alpha, Composer composer,
            int changed) {
        LayoutNode.leaf(composer, "Image", modifier, LayoutNode.TEXT, contentDescription);
    }
}
