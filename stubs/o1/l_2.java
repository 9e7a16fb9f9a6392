// Stand-in for kotlin.Unit under its minified name (a = INSTANCE); the same singleton as o1.Unit.
package o1;

public class l_2 {
    public static final l_2 a;

    static {
        Unit unit = new Unit();
        Unit.INSTANCE = unit;
        a = unit;
    }
}
