// Stand-in for the minified painterResource (m): the stand-in tree draws nothing, so the painter is
// a plain placeholder.
package n;

import androidx.compose.runtime.Composer;

public final class l_2 {
    public static Object m(Composer composer) {
        return PLACEHOLDER_PAINTER;
    }

    static final Object PLACEHOLDER_PAINTER = new Object();
}
