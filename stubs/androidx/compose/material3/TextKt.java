// Stand-in for androidx.compose.material3.TextKt (Text): a leaf node that keeps its string; colour, size, weight, font and the
// rest are accepted and ignored.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

public final class TextKt {
    public static void Text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily,
            long letterSpacing, long lineHeight, int textAlign, boolean softWrap, int overflow, int maxLines, Object style, Composer composer,
            int changed, int changed1, int defaults) {
        LayoutNode.leaf(composer, "Text", modifier, LayoutNode.TEXT, text);
    }
}
