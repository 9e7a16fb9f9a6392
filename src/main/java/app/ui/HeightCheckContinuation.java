/*
 * Suspending predicate that takes an int and returns, boxed as a Boolean, whether it is at least
 * heightSource.getIntValue(), which is read when the body runs, so the result reflects the latest
 * height.
 */
package app.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableIntState;

public final class HeightCheckContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public int threshold;
    public final MutableIntState heightSource;

    public HeightCheckContinuation(MutableIntState heightSource, Continuation completion) {
        super(2, completion);
        this.heightSource = heightSource;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        HeightCheckContinuation cont = new HeightCheckContinuation(this.heightSource, completion);
        // The argument is stored on the new instance, and invokeSuspend reads it from there. For
        // example, threshold 300 against getIntValue() 280 gives true.
        cont.threshold = ((Number) value).intValue();
        return cont;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        int intValue = ((Number) value).intValue();
        kotlin.coroutines.Continuation cont = (kotlin.coroutines.Continuation) completion;
        HeightCheckContinuation instance = (HeightCheckContinuation) this.create(intValue, cont);
        return instance.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return this.threshold >= this.heightSource.getIntValue();
    }
}
