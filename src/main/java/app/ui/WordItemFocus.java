/*
 * Requests focus for the captured FocusRequester model as a coroutine body: invoke builds a fresh
 * job for the given scope and runs its body with Unit, which calls requestFocus once.
 */
package app.ui;

import androidx.compose.ui.focus.FocusRequester;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class WordItemFocus extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object scope;
   public final FocusRequester model;

   public WordItemFocus(FocusRequester model, Continuation completion) {
      super(2, completion);
      this.model = model;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // A new job per call keeps the scope value in scope separate for each run.
      WordItemFocus job = new WordItemFocus(this.model, completion);
      job.scope = value;
      return job;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((WordItemFocus)this.create((kotlinx.coroutines.CoroutineScope) scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      FocusRequester model = this.model;

      // failures of the reset are swallowed
      try {
         model.requestFocus();
      } catch (Throwable error) {
         ResultKt.createFailure(error);
      }

      return Unit.INSTANCE;
   }
}
