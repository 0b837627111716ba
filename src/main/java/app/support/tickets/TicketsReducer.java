/*
 * Reducers over TicketsState, one per variant. invoke receives the reduce context and forwards
 * variants 0 to 4 to reduce, which switches on variant again to choose the field; each of these
 * returns a copy of the current state with exactly one field replaced through TicketsState.copy.
 * Variant 5 takes a TicketModel instead and returns Unit. The six shared instances differ only in
 * variant and hold no other state.
 */
package app.support.tickets;

import kotlin.Unit;
import app.context.SimpleContext;
import app.function.UnaryFunction;
import kotlin.jvm.internal.Lambda;
import app.support.AppUtilsKt;
import result.state.LoadInfo;
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketModel;

public final class TicketsReducer extends Lambda implements UnaryFunction {
    /**
     * The variant numbers are fixed here, and both invoke and reduce switch on them, so
     * renumbering means changing all three places.
     */
    public static final TicketsReducer incrementPage = new TicketsReducer(0);
    public static final TicketsReducer resetPage = new TicketsReducer(1);
    public static final TicketsReducer startPageLoading = new TicketsReducer(2);
    public static final TicketsReducer stopPageLoading = new TicketsReducer(3);
    public static final TicketsReducer resetState = new TicketsReducer(4);
    public static final TicketsReducer ticketClicked = new TicketsReducer(5);
    public final int variant;

    public TicketsReducer(int variant) {
        super(1);
        this.variant = variant;
    }

    // Variants 0-4 reduce the tickets state; variant 5 only consumes a clicked ticket.
    @Override
    public final Object invoke(final Object arg) {
        switch (this.variant) {
            case 0:
                return this.reduce((SimpleContext) arg);
            case 1:
                return this.reduce((SimpleContext) arg);
            case 2:
                return this.reduce((SimpleContext) arg);
            case 3:
                return this.reduce((SimpleContext) arg);
            case 4:
                return this.reduce((SimpleContext) arg);
            default: {
                // The cast means any argument that is not a TicketModel fails here; the ticket is
                // only checked, never stored.
                final TicketModel ticket = (TicketModel) arg;
                AppUtilsKt.checkNotNullParameter(ticket, "it");
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Expects a SimpleContext whose state is a TicketsState; the cast fails for any other state
     * type.
     */
    public final TicketsState reduce(final SimpleContext context) {
        switch (this.variant) {
            case 0: {
                AppUtilsKt.checkNotNullParameter(context, "$this$reduce");
                final TicketsState state = (TicketsState) context.state;
                // Mask 0xfb (251) clears only bit 4, so loadInfo is the one field replaced; its
                // currentAttempt goes up by one, for example from 2 to 3, and true is passed for
                // the next value.
                final LoadInfo loadInfo = state.loadInfo;
                return TicketsState.copy(
                    state,
                    null,
                    null,
                    LoadInfo.copy$default(loadInfo, loadInfo.currentAttempt + 1, true, false, 4),
                    false,
                    null,
                    false,
                    0L,
                    0L,
                    0xfb
                );
            }
            // Same mask as variant 0, so only loadInfo changes: LoadInfo mask 1 keeps currentAttempt
            // (the 0 is only a placeholder) and both flags are cleared.
            case 1: {
                AppUtilsKt.checkNotNullParameter(context, "$this$reduce");
                final TicketsState state = (TicketsState) context.state;
                return TicketsState.copy(
                    state,
                    null,
                    null,
                    LoadInfo.copy$default(state.loadInfo, 0, false, false, 1),
                    false,
                    null,
                    false,
                    0L,
                    0L,
                    0xfb
                );
            }
            // Mask 0xdf (223) clears only bit 32, so this marks a page load as running by setting
            // isPageLoading to true and copies every other field.
            case 2: {
                AppUtilsKt.checkNotNullParameter(context, "$this$reduce");
                return TicketsState.copy(
                    (TicketsState) context.state,
                    null,
                    null,
                    null,
                    false,
                    null,
                    true,
                    0L,
                    0L,
                    0xdf
                );
            }
            // Uses the same mask as the case above, now writing false to isPageLoading to end the
            // page load.
            case 3: {
                AppUtilsKt.checkNotNullParameter(context, "$this$reduce");
                return TicketsState.copy(
                    (TicketsState) context.state,
                    null,
                    null,
                    null,
                    false,
                    null,
                    false,
                    0L,
                    0L,
                    0xdf
                );
            }
            // Reached by variant 4: mask 0xf7 (247) clears only bit 8, so areFiltersApplying
            // becomes false and everything else, tickets and page included, is kept.
            default: {
                AppUtilsKt.checkNotNullParameter(context, "$this$reduce");
                return TicketsState.copy(
                    (TicketsState) context.state,
                    null,
                    null,
                    null,
                    false,
                    null,
                    false,
                    0L,
                    0L,
                    0xf7
                );
            }
        }
    }
}
