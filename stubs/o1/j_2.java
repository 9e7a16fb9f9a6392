// Stand-in for kotlin.Lazy under its minified name; extends the real interface (p1.v_2.v hands on to kotlin.LazyKt.lazy).
package o1;

public interface j_2 extends kotlin.Lazy<Object> {
}
