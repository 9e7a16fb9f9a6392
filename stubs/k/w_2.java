// Stand-in for androidx.compose.animation.EnterTransition under its minified name (a plus); accepted and ignored.
package k;

public final class w_2 {
    public final E_2 a;

    public w_2(E_2 data) {
        a = data;
    }

    public w_2 a(w_2 other) {
        return this;
    }
}
