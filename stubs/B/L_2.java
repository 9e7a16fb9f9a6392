// Stand-in for androidx.compose.material3.TextKt under its minified name (a Text): a leaf node that keeps its string; colour, size, weight, font and the rest are accepted and ignored.
package B;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.LayoutNode;

public final class L_2 {
    public static void a(String text, Q.p_2 modifier, long color, long fontSize, D0.w_2 fontWeight, D0.k_2 fontFamily, long letterSpacing, long lineHeight, int textAlign, boolean softWrap, int overflow, int maxLines, Object style, Composer composer, int changed, int changed1, int defaults) {
        LayoutNode.leaf(composer, "Text", modifier, LayoutNode.TEXT, text);
    }
}
