// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape; accepted and ignored.
package androidx.compose.foundation.shape;

import androidx.compose.ui.graphics.Shape;

/**
 * Keeps one radius, not four CornerSizes.
 */
public final class RoundedCornerShape implements Shape {
    public final float radius;

    public RoundedCornerShape(float radius) {
        this.radius = radius;
    }
}
