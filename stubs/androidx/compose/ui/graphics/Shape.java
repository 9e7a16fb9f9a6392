// Stand-in for androidx.compose.ui.graphics.Shape; accepted and ignored.
package androidx.compose.ui.graphics;

public interface Shape {
}
