/*
 * Reducers over the ticket details state, each built around one index. reduce copies the current
 * state via copy$default and passes a single boolean field argument as true or false, keeping the
 * rest. The FLAG_ constants are shared instances, one for each index from 0 to 14, so callers pick
 * a reducer rather than constructing one. invoke only casts its argument to SimpleContext and
 * hands it to reduce, whose switch does the real dispatch.
 */
package app.ticket.details;

import app.context.SimpleContext;
import app.function.UnaryFunction;
import kotlin.jvm.internal.Lambda;
import app.support.AppUtilsKt;

// Each index either sets or clears one boolean flag of the ticket details state.
public final class FlagReducer extends Lambda implements UnaryFunction {
  /**
   * Indices pair up: 0 sets and 1 clears the thirteenth field argument, and both pass the same
   * trailing number.
   */
  public static final FlagReducer FLAG_0 = new FlagReducer(0);

  public static final FlagReducer FLAG_1 = new FlagReducer(1);

  /**
   * Index 2 sets the sixteenth field argument to true; no index passes false for that field with
   * the same trailing number.
   */
  public static final FlagReducer FLAG_2 = new FlagReducer(2);

  /**
   * 3 sets and 4 clears the twelfth field argument.
   */
  public static final FlagReducer FLAG_3 = new FlagReducer(3);

  public static final FlagReducer FLAG_4 = new FlagReducer(4);

  /**
   * 5 sets and 6 clears the fourteenth field argument.
   */
  public static final FlagReducer FLAG_5 = new FlagReducer(5);

  public static final FlagReducer FLAG_6 = new FlagReducer(6);

  /**
   * 7 sets and 8 clears the sixth field argument.
   */
  public static final FlagReducer FLAG_7 = new FlagReducer(7);

  public static final FlagReducer FLAG_8 = new FlagReducer(8);

  /**
   * 9 sets and 10 clears the eleventh field argument.
   */
  public static final FlagReducer FLAG_9 = new FlagReducer(9);

  public static final FlagReducer FLAG_10 = new FlagReducer(10);

  /**
   * 11 sets and 12 clears the ninth field argument.
   */
  public static final FlagReducer FLAG_11 = new FlagReducer(11);

  public static final FlagReducer FLAG_12 = new FlagReducer(12);

  /**
   * 13 sets and 14 clears the tenth field argument.
   */
  public static final FlagReducer FLAG_13 = new FlagReducer(13);

  public static final FlagReducer FLAG_14 = new FlagReducer(14);

  /**
   * Fixed at construction; it selects the branch in reduce.
   */
  public final int index;

  public FlagReducer(int index) {
    super(1);
    this.index = index;
  }

  /**
   * Each branch reads the state from the context when called, so the result builds on whatever
   * state the context holds at that moment.
   */
  public final TicketDetailsState reduce(final SimpleContext $this$reduce) {
    switch (index) {
      // Within each pair the set and clear branches pass the same trailing number, so only the one
      // boolean differs. For example, case 0 passes true and case 1 passes false in the thirteenth
      // slot.
      case 0: {
        AppUtilsKt.checkNotNullParameter($this$reduce, "$this$reduce");
        return TicketDetailsState.copy$default((TicketDetailsState) $this$reduce.getState(), null, null, null, null, null, false, null, null, false, false, false, false, true, false, null, false, null, 126975);
      }
      case 1: {
        AppUtilsKt.checkNotNullParameter($this$reduce, "$this$reduce");
        return TicketDetailsState.copy$default((TicketDetailsState) $this$reduce.getState(), null, null, null, null, null, false, null, null, false, false, false, false, false, false, null, false, null, 126975);
      }
      case 2: {
        AppUtilsKt.checkNotNullParameter($this$reduce, "$this$reduce");
        return TicketDetailsState.copy$default((TicketDetailsState) $this$reduce.getState(), null, null, null, null, null, false, null, null, false, false, false, false, false, false, null, true, null, 98303);
      }
      case 3: {
        AppUtilsKt.checkNotNullParameter($this$reduce, "$this$reduce");
        return TicketDetailsState.copy$default((TicketDetailsState) $this$reduce.getState(), null, null, null, null, null, false, null, null, false, false, false, true, false, false, null, false, null, 129023);
      }
      case 4: {
        AppUtilsKt.checkNotNullParameter($this$reduce, "$this$reduce");
        return TicketDetailsState.copy$default((TicketDetailsState) $this$reduce.getState(), null, null, null, null, null, false, null, null, false, false, false, false, false, false, null, false, null, 129023);
      }
      case 5: {
        AppUtilsKt.checkNotNullParameter($this$reduce, "$this$reduce");
        return TicketDetailsState.copy$default((TicketDetailsState) $this$reduce.getState(), null, null, null, null, null, false, null, null, false, false, false, false, false, true, null, false, null, 122879);
      }
      case 6: {
        AppUtilsKt.checkNotNullParameter($this$reduce, "$this$reduce");
        return TicketDetailsState.copy$default((TicketDetailsState) $this$reduce.getState(), null, null, null, null, null, false, null, null, false, false, false, false, false, false, null, false, null, 122879);
      }
      case 7: {
        AppUtilsKt.checkNotNullParameter($this$reduce, "$this$reduce");
        return TicketDetailsState.copy$default((TicketDetailsState) $this$reduce.getState(), null, null, null, null, null, true, null, null, false, false, false, false, false, false, null, false, null, 131039);
      }
      case 8: {
        AppUtilsKt.checkNotNullParameter($this$reduce, "$this$reduce");
        return TicketDetailsState.copy$default((TicketDetailsState) $this$reduce.getState(), null, null, null, null, null, false, null, null, false, false, false, false, false, false, null, false, null, 131039);
      }
      case 9: {
        AppUtilsKt.checkNotNullParameter($this$reduce, "$this$reduce");
        return TicketDetailsState.copy$default((TicketDetailsState) $this$reduce.getState(), null, null, null, null, null, false, null, null, false, false, true, false, false, false, null, false, null, 130047);
      }
      case 10: {
        AppUtilsKt.checkNotNullParameter($this$reduce, "$this$reduce");
        return TicketDetailsState.copy$default((TicketDetailsState) $this$reduce.getState(), null, null, null, null, null, false, null, null, false, false, false, false, false, false, null, false, null, 130047);
      }
      case 11: {
        AppUtilsKt.checkNotNullParameter($this$reduce, "$this$reduce");
        return TicketDetailsState.copy$default((TicketDetailsState) $this$reduce.getState(), null, null, null, null, null, false, null, null, true, false, false, false, false, false, null, false, null, 130815);
      }
      case 12: {
        AppUtilsKt.checkNotNullParameter($this$reduce, "$this$reduce");
        return TicketDetailsState.copy$default((TicketDetailsState) $this$reduce.getState(), null, null, null, null, null, false, null, null, false, false, false, false, false, false, null, false, null, 130815);
      }
      case 13: {
        AppUtilsKt.checkNotNullParameter($this$reduce, "$this$reduce");
        return TicketDetailsState.copy$default((TicketDetailsState) $this$reduce.getState(), null, null, null, null, null, false, null, null, false, true, false, false, false, false, null, false, null, 130559);
      }
      // The default covers index 14 and any index outside 0 to 13. It passes false in the same
      // slot that case 13 sets.
      default: {
        AppUtilsKt.checkNotNullParameter($this$reduce, "$this$reduce");
        return TicketDetailsState.copy$default((TicketDetailsState) $this$reduce.getState(), null, null, null, null, null, false, null, null, false, false, false, false, false, false, null, false, null, 130559);
      }
    }
  }

  @Override
  public final Object invoke(Object p1) {
    // Every case makes the same call; the index only matters inside reduce.
    switch (index) {
      case 0: {
        return this.reduce((SimpleContext)p1);
      }
      case 1: {
        return this.reduce((SimpleContext)p1);
      }
      case 2: {
        return this.reduce((SimpleContext)p1);
      }
      case 3: {
        return this.reduce((SimpleContext)p1);
      }
      case 4: {
        return this.reduce((SimpleContext)p1);
      }
      case 5: {
        return this.reduce((SimpleContext)p1);
      }
      case 6: {
        return this.reduce((SimpleContext)p1);
      }
      case 7: {
        return this.reduce((SimpleContext)p1);
      }
      case 8: {
        return this.reduce((SimpleContext)p1);
      }
      case 9: {
        return this.reduce((SimpleContext)p1);
      }
      case 10: {
        return this.reduce((SimpleContext)p1);
      }
      case 11: {
        return this.reduce((SimpleContext)p1);
      }
      case 12: {
        return this.reduce((SimpleContext)p1);
      }
      case 13: {
        return this.reduce((SimpleContext)p1);
      }
      default: {
        return this.reduce((SimpleContext)p1);
      }
    }
  }
}
