// Stand-in for androidx.compose.runtime.CompositionLocalMap under its minified name; holds the real map.
package E;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

public final class p0_2 implements CompositionLocalMap {
    public final CompositionLocalMap a;

    public p0_2(CompositionLocalMap map) {
        a = map;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof p0_2 && ((p0_2) other).a.equals(a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public <T> T get(CompositionLocal<T> local) {
        return a.get(local);
    }
}
