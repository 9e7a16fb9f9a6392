// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope (drawPath, its unset arguments in the bits of defaults); the stand-in tree
// draws nothing, so no scope is ever made.
package androidx.compose.ui.graphics.drawscope;

import androidx.compose.ui.graphics.AndroidPath;

public interface DrawScope {
    default void drawPath(AndroidPath path, long color, Stroke style, int defaults) {
    }
}
