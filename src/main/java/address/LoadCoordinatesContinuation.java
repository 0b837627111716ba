package address;

import kotlin.coroutines.Continuation;
import ru.selvotec.core.domain.entity.CoordinatesModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for LocationSelectionViewModel.processLocationResult, with extra slots for a view model
 * and coordinates. invokeSuspend records the resumed value and re-enters with this frame.
 */
public final class LoadCoordinatesContinuation extends ContinuationImpl {
   public LocationSelectionViewModel spilledViewModel;
   public CoordinatesModel coordinates;
   public Object result;
   public int label;
   public final LocationSelectionViewModel viewModel;

   public LoadCoordinatesContinuation(LocationSelectionViewModel viewModel, Continuation completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flags the continuation as resumed before re-entering the state machine.
      label |= 0x80000000;
      return viewModel.processLocationResult(null, this);
   }
}
