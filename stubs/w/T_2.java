// Stand-in for androidx.compose.ui.graphics.Shape under its minified name (the shape a text input takes); accepted and ignored.
package w;

public interface T_2 {
}
