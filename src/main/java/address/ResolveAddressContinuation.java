/*
 * Suspension frame for LocationSelectionViewModel.resolveAddress, with slots for a spilled value
 * and a StateResolver kept across a suspension. On resume it stores the result and calls
 * resolveAddress again with itself as the continuation.
 */
package address;

import app.context.StateResolver;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveAddressContinuation extends ContinuationImpl {
   public Object spilled;
   public StateResolver resolver;
   public Object result;
   public int label;
   public final LocationSelectionViewModel viewModel;

   public ResolveAddressContinuation(LocationSelectionViewModel viewModel, Continuation completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flags the continuation as resumed before re-entering the state machine.
      label |= 0x80000000;
      // resolveAddress is static, so the view model goes in as the first argument and null as the
      // second.
      return LocationSelectionViewModel.resolveAddress(viewModel, null, this);
   }
}
