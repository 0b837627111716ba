/*
 * Suspension state for DocumentCountSyncer.syncCounts: the fields keep the loop's locals (document
 * types, index, count) and the resume result across suspensions, and each resume re-enters
 * syncCounts with this same object.
 */
package app.company.model;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import ru.selvotec.core.presentation.PendingDocumentCountSyncRequester$DocumentType;

public final class DocumentTypeContinuation extends ContinuationImpl {
   public boolean flag;

   public PendingDocumentCountSyncRequester$DocumentType[] documentTypes;

   public int index;

   public int count;

   public Object result;

   public int label;

   public final DocumentCountSyncer owner;

   public DocumentTypeContinuation(DocumentCountSyncer owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label tells syncCounts that this continuation is being resumed
      // rather than passed in by a fresh call.
      this.label |= Integer.MIN_VALUE;
      return this.owner.syncCounts(false, this);
   }
}
