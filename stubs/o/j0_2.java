// Stand-in for androidx.compose.foundation.gestures.Orientation under its minified name.
package o;

public enum j0_2 {
    Vertical,
    Horizontal
}
