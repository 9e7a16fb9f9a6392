// Stand-in for kotlin.Pair under its minified name (d first, e second); toPair gives the real kotlin.Pair.
package o1;

public class f_2 {
    public final Object d;
    public final Object e;

    public f_2(Object first, Object second) {
        this.d = first;
        this.e = second;
    }

    public kotlin.Pair toPair() {
        return new kotlin.Pair(d, e);
    }
}
