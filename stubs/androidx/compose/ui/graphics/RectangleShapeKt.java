// Stand-in for androidx.compose.ui.graphics.RectangleShapeKt (RectangleShape); accepted and ignored.
package androidx.compose.ui.graphics;

public final class RectangleShapeKt {
    public static final Shape RectangleShape = new Shape() {
    };
}
