// Stand-in for kotlin.Pair under its half-restored name; the same type as o1.f_2.
package o1;

public final class Pair extends f_2 {
    public Pair(Object first, Object second) {
        super(first, second);
    }
}
