// Stand-in for a merged Compose lambda class under its minified name; kind 1 is slideInVertically's offset wrapper, ignored with the animation.
package O;

import kotlin.jvm.functions.Function1;

public final class c_2 {
    public final int a;
    public final Function1 b;

    public c_2(int kind, Function1 offset) {
        a = kind;
        b = offset;
    }
}
