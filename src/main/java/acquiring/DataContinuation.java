/*
 * Keeps the suspended state of ThreeDsVersionChecker.fetchThreeDsParams, including the parameter
 * map being built, so that method can resume.
 */
package acquiring;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.LinkedHashMap;

public final class DataContinuation extends ContinuationImpl {

   public final ThreeDsVersionChecker owner;
   public LinkedHashMap data;
   public Object result;
   public int label;

   public DataContinuation(ThreeDsVersionChecker owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object o) {
      this.result = o;
      // The sign bit in label marks this entry as a resumption.
      this.label |= Integer.MIN_VALUE;
      return this.owner.fetchThreeDsParams(null, this);
   }
}
