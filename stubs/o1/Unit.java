// Stand-in for kotlin.Unit under its half-restored name; the same singleton as o1.l_2.a (set by o1.l_2).
package o1;

public final class Unit extends l_2 {
    public static Unit INSTANCE;
}
