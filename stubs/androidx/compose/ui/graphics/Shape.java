// Stand-in for Shape; accepted and ignored.
package androidx.compose.ui.graphics;

public interface Shape {
}
