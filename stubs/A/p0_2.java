// Stand-in for a merged Compose lambda class under its minified name; kind 9 wraps an onDrawBehind block (drawing is ignored).
package A;

public final class p0_2 {
    public final int a;
    public final Object b;

    public p0_2(int kind, Object block) {
        a = kind;
        b = block;
    }
}
