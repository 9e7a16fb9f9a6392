// Stand-in for kotlin.jvm.functions.Function0 under its minified name (invoke renamed d); hands on to the real type.
package B1;

public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
    Object d();

    @Override
    default Object invoke() {
        return d();
    }
}
