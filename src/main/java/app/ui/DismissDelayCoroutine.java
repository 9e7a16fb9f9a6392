/*
 * The coroutine body calls the stored dismisser once when hold is true and otherwise does nothing.
 * b creates a fresh instance with the same fields for each completion. i builds one through b and
 * runs l on it at once.
 */
package app.ui;

public final class DismissDelayCoroutine extends u1.i_2 implements B1.e_2 {
    public final boolean hold;
    public final B1.a_2 dismisser;

    public DismissDelayCoroutine(boolean hold, B1.a_2 dismisser, s1.c_2 completion) {
        super(2, completion);
        this.hold = hold;
        this.dismisser = dismisser;
    }

    @Override
    public final s1.c_2 b(Object obj, s1.c_2 completion) {
        boolean bool = hold;
        B1.a_2 state = dismisser;
        return new DismissDelayCoroutine(bool, state, completion);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        DismissDelayCoroutine coroutine = (DismissDelayCoroutine) b((L1.v_2) obj, (s1.c_2) obj2);
        o1.l_2 unit = o1.l_2.a;
        coroutine.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object obj) {
        n.l_2.p(obj);
        // dismisser.d() is called at most once per l call, and only if hold was true at
        // construction.
        if (hold) {
            dismisser.d();
        }
        return o1.l_2.a;
    }
}
