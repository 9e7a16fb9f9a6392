// Stand-in for androidx.compose.ui.graphics.AndroidPath under its minified name: holds the android Path it wraps.
package X;

public final class f_2 {
    public final android.graphics.Path a;

    public f_2(android.graphics.Path path) {
        a = path;
    }
}
