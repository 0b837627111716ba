/*
 * Holds the suspended state of ThreeDsVersionChecker.check3dsVersion, including a step reference
 * and the response, so the coroutine can re-enter that method after a suspension point.
 */
package acquiring;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import ru.tinkoff.acquiring.sdk.responses.Check3dsVersionResponse;

public final class Check3dsContinuation extends ContinuationImpl {

   public final ThreeDsVersionChecker owner;
   public ThreeDsVersionChecker step;
   public Object result;
   public int label;
   public Check3dsVersionResponse response;

   public Check3dsContinuation(ThreeDsVersionChecker owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object o) {
      this.result = o;
      // Sets the sign bit of label so the re-entered method treats the call as a resumption, not a
      // fresh start.
      this.label |= Integer.MIN_VALUE;
      return this.owner.check3dsVersion(0L, null, this);
   }
}
