/*
 * Carries the resume state of a suspended SessionStore.fetch call. invokeSuspend stores the
 * result, flags label and calls fetch again with this same continuation.
 */
package app.documents.signing;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class RepositoryContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final SessionStore repository;

   public RepositoryContinuation(SessionStore repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sign bit marks the continuation as resumed
      this.label |= Integer.MIN_VALUE;
      // The same object goes back in, so result and label travel with the call.
      return SessionStore.fetch(this.repository, this);
   }
}
