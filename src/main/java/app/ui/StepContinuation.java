/*
 * Resumes TextInputInterceptor.runSuspend: each resume stores the incoming value in result, marks
 * label, and calls runSuspend again with this object as its continuation and nulls for its other
 * two arguments, returning what runSuspend returns.
 */
package app.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final TextInputInterceptor this$0;

   public StepContinuation(TextInputInterceptor invoker, ContinuationImpl completion) {
      super(completion);
      this.this$0 = invoker;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flag the resume so the suspend function continues from its saved state
      this.label |= Integer.MIN_VALUE;
      return this.this$0.runSuspend(null, null, this);
   }
}
