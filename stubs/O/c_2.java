// Stand-in for a merged Compose lambda class under its minified name; kind 1 is slideInVertically's offset wrapper, ignored with the animation.
package O;

public final class c_2 {
    public final int a;
    public final B1.c_2 b;

    public c_2(int kind, B1.c_2 offset) {
        a = kind;
        b = offset;
    }
}
