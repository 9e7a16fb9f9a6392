// Stand-in for kotlin.jvm.functions.Function2 under its half-restored name: the same type as B1.e_2, implemented through invoke.
package B1;

public interface Function2 extends e_2 {
    @Override
    Object invoke(Object p1, Object p2);

    @Override
    default Object i(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
