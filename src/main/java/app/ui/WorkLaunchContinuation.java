/*
 * Coroutine body that only hands work off. When run, it builds a StateSetter for the app context,
 * wraps it with the owning dictionary in a task, and submits that task to the dictionary's
 * executor. It finishes without waiting for the task.
 */
package app.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;

public final class WorkLaunchContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WordDictionary owner;
    public final MutableState appContext;

    public WorkLaunchContinuation(WordDictionary owner, MutableState appContext, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.appContext = appContext;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new WorkLaunchContinuation(this.owner, this.appContext, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // invoke always runs a fresh copy made by create, so one instance can be launched
        // repeatedly. The body never suspends, so Unit comes back directly.
        WorkLaunchContinuation cont = (WorkLaunchContinuation) this.create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        cont.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        StateSetter setter = new StateSetter(this.appContext, 2);
        WordDictionary owner = this.owner;
        LoadStatusTask task = new LoadStatusTask(4, owner, setter);
        owner.executor.execute(task);
        return Unit.INSTANCE;
    }
}
