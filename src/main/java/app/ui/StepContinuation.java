/*
 * Resumes SuspendInvoker.runSuspend: each resume stores the incoming value in result, marks label,
 * and calls runSuspend again with this object as its continuation and nulls for its other two
 * arguments.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final SuspendInvoker this$0;

   public StepContinuation(SuspendInvoker invoker, ContinuationImpl completion) {
      super(completion);
      this.this$0 = invoker;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flag the resume so the suspend function continues from its saved state
      this.label |= Integer.MIN_VALUE;
      this.this$0.runSuspend(null, null, this);
      return CoroutineSingletons.COROUTINE_SUSPENDED;
   }
}
