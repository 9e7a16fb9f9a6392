// Stand-in for kotlin.ranges.IntProgression under its minified name (d first, e last, step 1).
package H1;

public class e_2 {
    public final int d;
    public final int e;

    public e_2(int first, int last) {
        this.d = first;
        this.e = last;
    }
}
