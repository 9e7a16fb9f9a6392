// Stand-in for kotlin.ranges.IntRange under its minified name; the range type of the split ranges (K1.b_2).
package H1;

public final class g_2 extends e_2 {
    public g_2(int first, int last) {
        super(first, last);
    }
}
