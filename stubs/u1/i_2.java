// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under its minified name (b create, i invoke, l invokeSuspend); extends the real class, so the project's coroutine bodies run under kotlinx.coroutines.
package u1;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class i_2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements s1.Continuation {
    public i_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract s1.c_2 b(Object value, s1.c_2 completion);

    public abstract Object i(Object value, Object completion);

    public abstract Object l(Object result);

    @Override
    public Continuation create(Object value, Continuation completion) {
        return b(scope(value), continuation(completion));
    }

    public Object invoke(Object value, Object completion) {
        return i(scope(value), continuation((Continuation) completion));
    }

    @Override
    public Object invokeSuspend(Object result) {
        return l(result);
    }

    // The real runtime hands in its own scope and completion; the project's bodies cast them to the L1/s1 names.
    static Object scope(Object value) {
        if (!(value instanceof kotlinx.coroutines.CoroutineScope) || value instanceof L1.CoroutineScope) {
            return value;
        }
        kotlinx.coroutines.CoroutineScope real = (kotlinx.coroutines.CoroutineScope) value;
        return (L1.CoroutineScope) real::getCoroutineContext;
    }

    static s1.Continuation continuation(Continuation completion) {
        if (completion == null || completion instanceof s1.Continuation) {
            return (s1.Continuation) completion;
        }
        return new s1.Continuation() {
            @Override
            public CoroutineContext getContext() {
                return completion.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                completion.resumeWith(result);
            }
        };
    }
}
