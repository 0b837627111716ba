/*
 * Keeps the suspended state of MirPayInteractor.requestDeeplink and re-enters that method with
 * this continuation when resumed.
 */
package acquiring;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InitContinuation extends ContinuationImpl {

   public final MirPayInteractor owner;
   public Object result;
   public int label;

   public InitContinuation(MirPayInteractor owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object o) {
      this.result = o;
      // Marks the entry as a resumption through the sign bit of label.
      this.label |= Integer.MIN_VALUE;
      return this.owner.requestDeeplink(0L, this);
   }
}
