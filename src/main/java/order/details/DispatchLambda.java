/*
 * Zero-argument callback that reports an error event to a ChannelViewModel, with the index fixed
 * at construction deciding which event. For every index, invoke calls dispatch and returns Unit,
 * so the mapping lives entirely in dispatch. Indices 2, 6, 10, 14, 18, 22 and 26 send
 * ServerErrorOccurred. All others, including any index without its own case, send
 * UnknownErrorOccurred. One class serves many callers that differ only in this index.
 */
package order.details;

import app.company.model.ChannelViewModel;
import app.function.NullaryFunction;
import errors.ServerErrorOccurred;
import errors.UnknownErrorOccurred;

public final class DispatchLambda extends kotlin.jvm.internal.Lambda implements NullaryFunction {
    /**
     * Chooses the event: 10 yields ServerErrorOccurred, while 1 or 13 fall to the default and
     * yield UnknownErrorOccurred.
     */
    public final int index;
    /**
     * Receives the event; it is never replaced after construction.
     */
    public final ChannelViewModel presenter;

    public DispatchLambda(ChannelViewModel channelViewModel, int i) {
        // Arity 0 for the Lambda base, matching the no-argument invoke.
        super(0);
        this.index = i;
        this.presenter = channelViewModel;
    }

    /**
     * Sends exactly one event per call and returns nothing, so calling it twice sends two events.
     */
    public final void dispatch() {
        ServerErrorOccurred serverErrorOccurred = ServerErrorOccurred.INSTANCE;
        UnknownErrorOccurred unknownErrorOccurred = UnknownErrorOccurred.INSTANCE;
        ChannelViewModel channelViewModel = this.presenter;
        // Unlisted indices reach default, which sends UnknownErrorOccurred, so only the
        // server-error cases set an index apart.
        switch (this.index) {
            case 0:
                channelViewModel.sendEvent(unknownErrorOccurred);
                return;
            case 2:
                channelViewModel.sendEvent(serverErrorOccurred);
                return;
            case 3:
                channelViewModel.sendEvent(unknownErrorOccurred);
                return;
            case 4:
                channelViewModel.sendEvent(unknownErrorOccurred);
                return;
            case 6:
                channelViewModel.sendEvent(serverErrorOccurred);
                return;
            case 7:
                channelViewModel.sendEvent(unknownErrorOccurred);
                return;
            case 8:
                channelViewModel.sendEvent(unknownErrorOccurred);
                return;
            case 10:
                channelViewModel.sendEvent(serverErrorOccurred);
                return;
            case 11:
                channelViewModel.sendEvent(unknownErrorOccurred);
                return;
            case 12:
                channelViewModel.sendEvent(unknownErrorOccurred);
                return;
            case 14:
                channelViewModel.sendEvent(serverErrorOccurred);
                return;
            case 15:
                channelViewModel.sendEvent(unknownErrorOccurred);
                return;
            case 16:
                channelViewModel.sendEvent(unknownErrorOccurred);
                return;
            case 18:
                channelViewModel.sendEvent(serverErrorOccurred);
                return;
            case 19:
                channelViewModel.sendEvent(unknownErrorOccurred);
                return;
            case 20:
                channelViewModel.sendEvent(unknownErrorOccurred);
                return;
            case 22:
                channelViewModel.sendEvent(serverErrorOccurred);
                return;
            case 23:
                channelViewModel.sendEvent(unknownErrorOccurred);
                return;
            case 24:
                channelViewModel.sendEvent(unknownErrorOccurred);
                return;
            case 26:
                channelViewModel.sendEvent(serverErrorOccurred);
                return;
            case 27:
                channelViewModel.sendEvent(unknownErrorOccurred);
                return;
            // Catches odd indices such as 1, 5 or 9, and any value above 27 or below 0.
            default:
                channelViewModel.sendEvent(unknownErrorOccurred);
                return;
        }
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Every branch does the same thing, so behaviour is set solely by the switch in dispatch.
        switch (this.index) {
            case 0:
                dispatch();
                return unit;
            case 2:
                dispatch();
                return unit;
            case 3:
                dispatch();
                return unit;
            case 4:
                dispatch();
                return unit;
            case 6:
                dispatch();
                return unit;
            case 7:
                dispatch();
                return unit;
            case 8:
                dispatch();
                return unit;
            case 10:
                dispatch();
                return unit;
            case 11:
                dispatch();
                return unit;
            case 12:
                dispatch();
                return unit;
            case 14:
                dispatch();
                return unit;
            case 15:
                dispatch();
                return unit;
            case 16:
                dispatch();
                return unit;
            case 18:
                dispatch();
                return unit;
            case 19:
                dispatch();
                return unit;
            case 20:
                dispatch();
                return unit;
            case 22:
                dispatch();
                return unit;
            case 23:
                dispatch();
                return unit;
            case 24:
                dispatch();
                return unit;
            case 26:
                dispatch();
                return unit;
            case 27:
                dispatch();
                return unit;
            default:
                dispatch();
                return unit;
        }
    }
}
