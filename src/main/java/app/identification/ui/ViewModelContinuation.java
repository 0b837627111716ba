/*
 * Saves the resume state of a suspended IdentificationViewModel.resume call: invokeSuspend records
 * the result, flags label and calls resume again with this continuation.
 */
package app.identification.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ViewModelContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final IdentificationViewModel viewModel;
   public IdentificationViewModel model;

   public ViewModelContinuation(IdentificationViewModel viewModel, Continuation completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sign bit marks the continuation as resumed
      this.label |= Integer.MIN_VALUE;
      // Passing this same object back keeps result and label with the resumed call.
      return this.viewModel.resume(this);
   }
}
