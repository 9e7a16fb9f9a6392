/*
 * Increments the captured height state by one as a coroutine body; each invoke creates a new job
 * for the scope and runs it with Unit.
 */
package app.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableIntState;

public final class IncrementHeightJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final MutableIntState settings;

   public IncrementHeightJob(MutableIntState settings, Continuation completion) {
      super(2, completion);
      this.settings = settings;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The scope value is discarded; only the state reference carries into the new job.
      return new IncrementHeightJob(this.settings, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((IncrementHeightJob)this.create((kotlinx.coroutines.CoroutineScope) scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      MutableIntState settings = this.settings;
      // Reads getIntValue() and writes getIntValue()+1 through setIntValue(), so a stored 3 becomes
      // 4.
      settings.setIntValue(settings.getIntValue() + 1);
      return Unit.INSTANCE;
   }
}
