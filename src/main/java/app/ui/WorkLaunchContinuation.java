/*
 * Coroutine body that only hands work off. When run, it builds a StateSetter for the app context,
 * wraps it with the owning dictionary in a task, and submits that task to the dictionary's
 * executor. It finishes without waiting for the task.
 */
package app.ui;

public final class WorkLaunchContinuation extends u1.SuspendLambda implements B1.Function2 {
    public final WordDictionary owner;
    public final E.c0_2 appContext;

    public WorkLaunchContinuation(WordDictionary owner, E.c0_2 appContext, s1.Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.appContext = appContext;
    }

    @Override
    public final s1.Continuation create(Object scope, s1.Continuation completion) {
        return new WorkLaunchContinuation(this.owner, this.appContext, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // invoke always runs a fresh copy made by create, so one instance can be launched
        // repeatedly. The body never suspends, so Unit comes back directly.
        WorkLaunchContinuation cont = (WorkLaunchContinuation) this.create((L1.CoroutineScope) scope, (s1.Continuation) completion);
        o1.Unit unit = o1.Unit.INSTANCE;
        cont.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        n.l_2.p(result);
        StateSetter setter = new StateSetter(this.appContext, 2);
        WordDictionary owner = this.owner;
        LoadStatusTask task = new LoadStatusTask(4, owner, setter);
        owner.executor.execute(task);
        return o1.Unit.INSTANCE;
    }
}
