/*
 * The coroutine body calls the stored dismisser once when hold is true and otherwise does nothing.
 * create makes a fresh instance with the same fields for each completion. invoke builds one through
 * create and runs invokeSuspend on it at once.
 */
package app.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DismissDelayCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean hold;
    public final Function0 dismisser;

    public DismissDelayCoroutine(boolean hold, Function0 dismisser, Continuation completion) {
        super(2, completion);
        this.hold = hold;
        this.dismisser = dismisser;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        boolean bool = hold;
        Function0 state = dismisser;
        return new DismissDelayCoroutine(bool, state, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DismissDelayCoroutine coroutine = (DismissDelayCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // dismisser.invoke() is called at most once per invokeSuspend call, and only if hold was
        // true at construction.
        if (hold) {
            dismisser.invoke();
        }
        return Unit.INSTANCE;
    }
}
