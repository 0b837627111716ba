/*
 * Suspension frame for LocationSelectionViewModel.loadCity. It keeps the resumed value and a state
 * label, and on resume it calls loadCity again with itself as the continuation.
 */
package address;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadCityContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final LocationSelectionViewModel viewModel;

   public LoadCityContinuation(LocationSelectionViewModel viewModel, Continuation completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flags the continuation as resumed before re-entering the state machine.
      label |= 0x80000000;
      // null is passed as the first argument, and this frame is passed as the continuation.
      return viewModel.loadCity(null, this);
   }
}
