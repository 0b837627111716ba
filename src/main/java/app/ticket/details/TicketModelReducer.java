/*
 * Reducer that copies the ticket details state with its ticket replaced by the data held in a
 * DataWrapper. invoke casts the context and calls reduce. reduce reads the state from the context
 * and the data from the wrapper at call time.
 */
package app.ticket.details;

import app.context.SimpleContext;
import app.function.UnaryFunction;
import kotlin.jvm.internal.Lambda;
import model.DataWrapper;
import app.support.AppUtilsKt;
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketModel;

public final class TicketModelReducer extends Lambda implements UnaryFunction {
  public final int index;

  /**
   * Read on each call, so the ticket reflects the wrapper's data when the reducer runs, not when
   * it was built.
   */
  public final DataWrapper holder;

  public final TicketDetailsState reduce(final SimpleContext $this$reduce) {
    switch (index) {
      case 0: {
        AppUtilsKt.checkNotNullParameter($this$reduce, "$this$reduce");
        final TicketDetailsState resolve = (TicketDetailsState) $this$reduce.getState();
        final Object data = holder.getData();
        // The data goes through checkNotNull before the cast to TicketModel.
        AppUtilsKt.checkNotNull(data);
        // Only the ticket argument is new; the rest of the state is kept.
        return TicketDetailsState.copy$default(resolve, (TicketModel)data, null, null, null, null, false, null, null, false, false, false, false, false, false, null, false, null, 131070);
      }
      // This branch performs the same copy as case 0, so any index gives the same state.
      default: {
        AppUtilsKt.checkNotNullParameter($this$reduce, "$this$reduce");
        final TicketDetailsState resolve2 = (TicketDetailsState) $this$reduce.getState();
        final Object data2 = holder.getData();
        AppUtilsKt.checkNotNull(data2);
        return TicketDetailsState.copy$default(resolve2, (TicketModel)data2, null, null, null, null, false, null, null, false, false, false, false, false, false, null, false, null, 131070);
      }
    }
  }

  @Override
  public final Object invoke(Object p1) {
    switch (index) {
      case 0: {
        return this.reduce((SimpleContext)p1);
      }
      default: {
        return this.reduce((SimpleContext)p1);
      }
    }
  }


  public TicketModelReducer(DataWrapper dataWrapper, int i) {
    super(1);
    index = i;
    holder = dataWrapper;
  }
}
