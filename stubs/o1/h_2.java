// Stand-in for kotlin.Result.Failure under its minified name: the failed result made by n.l_2.k, holding its exception.
package o1;

public final class h_2 implements java.io.Serializable {
    public final Throwable a;

    public h_2(Throwable exception) {
        this.a = exception;
    }
}
