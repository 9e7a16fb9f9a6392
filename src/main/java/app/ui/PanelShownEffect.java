/*
 * The animated panel's LaunchedEffect: calls the stored onShown once when animate is true and
 * otherwise does nothing. create makes a fresh instance with the same fields for each completion.
 * invoke builds one through create and runs invokeSuspend on it at once.
 */
package app.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PanelShownEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean animate;
    public final Function0 onShown;

    public PanelShownEffect(boolean animate, Function0 onShown, Continuation completion) {
        super(2, completion);
        this.animate = animate;
        this.onShown = onShown;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new PanelShownEffect(animate, onShown, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PanelShownEffect coroutine = (PanelShownEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // onShown.invoke() is called at most once per invokeSuspend call, and only if animate was
        // true at construction.
        if (animate) {
            onShown.invoke();
        }
        return Unit.INSTANCE;
    }
}
