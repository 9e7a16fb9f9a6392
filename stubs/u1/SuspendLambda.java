// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under its half-restored name (create, invoke, invokeSuspend); the same class as u1.i_2.
package u1;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends i_2 {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract s1.Continuation create(Object value, s1.Continuation completion);

    @Override
    public abstract Object invoke(Object value, Object completion);

    @Override
    public abstract Object invokeSuspend(Object result);

    @Override
    public s1.c_2 b(Object value, s1.c_2 completion) {
        return create(value, (s1.Continuation) completion);
    }

    @Override
    public Object i(Object value, Object completion) {
        return invoke(value, completion);
    }

    @Override
    public Object l(Object result) {
        return invokeSuspend(result);
    }
}
