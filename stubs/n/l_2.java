// Stand-in for the minified Result helpers (p throwOnFailure, k createFailure; handed on to kotlin.ResultKt for the real runtime's results) and m painterResource (the Compose helper's).
package n;

public final class l_2 {
    public static void p(Object result) {
        kotlin.ResultKt.throwOnFailure(result instanceof o1.h_2 ? kotlin.ResultKt.createFailure(((o1.h_2) result).a) : result);
    }

    public static Object k(Throwable exception) {
        return new o1.h_2(exception);
    }

    // painterResource: the stand-in tree draws nothing, so the painter is a plain placeholder.
    public static Object m(E.q_2 composer) {
        return PLACEHOLDER_PAINTER;
    }

    static final Object PLACEHOLDER_PAINTER = new Object();
}
