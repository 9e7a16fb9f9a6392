// Stand-in for kotlin.jvm.functions.Function1 under its minified name (invoke renamed k); hands on to the real type.
package B1;

public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object k(Object p1);

    @Override
    default Object invoke(Object p1) {
        return k(p1);
    }
}
