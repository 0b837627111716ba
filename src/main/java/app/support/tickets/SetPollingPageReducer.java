/*
 * A reducer that returns a copy of TicketsState with only pollingPage replaced; mask 0x7f keeps
 * the other seven fields from the current state.
 */
package app.support.tickets;

import app.context.SimpleContext;
import app.function.UnaryFunction;
import kotlin.jvm.internal.Lambda;
import app.support.AppUtilsKt;

public final class SetPollingPageReducer extends Lambda implements UnaryFunction {
    public final long pollingPage;
    /**
     * Treated as a flag: any non-zero value lets pollingPage be used.
     */
    public final int enabled;

    public SetPollingPageReducer(final long pollingPage, final int enabled) {
        super(1);
        this.pollingPage = pollingPage;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(final Object arg) {
        final SimpleContext context = (SimpleContext) arg;
        AppUtilsKt.checkNotNullParameter(context, "$this$reduce");
        final TicketsState state = (TicketsState) context.state;
        final int enabled = this.enabled;
        // Example: pollingPage 3 with enabled 1 gives 3, while pollingPage 3 with enabled 0, or
        // pollingPage 0, gives 1.
        final long page = this.pollingPage;
        // Falls back to the first page when no page or flag is given.
        return TicketsState.copy(
            state,
            null,
            null,
            null,
            false,
            null,
            false,
            0L,
            page != 0L && enabled != 0 ? page : 1L,
            0x7f
        );
    }
}
