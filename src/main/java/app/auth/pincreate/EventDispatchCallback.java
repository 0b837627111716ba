/*
 * Zero-argument callback that sends an error event to a ChannelViewModel, with the event chosen by
 * the index fixed at construction. invoke is the entry point: for every index it calls emitEvent
 * and returns Unit. emitEvent sends ServerErrorOccurred for 0, 4, 8, 12, 16, 20, 24 and 28, and
 * UnknownErrorOccurred for every other index, including negative ones and those above 28.
 */
package app.auth.pincreate;

import app.company.model.ChannelViewModel;

import errors.ServerErrorOccurred;
import errors.UnknownErrorOccurred;

public final class EventDispatchCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * Receiver of every event; the callback holds this view model for as long as the callback
     * itself is held.
     */
    public final ChannelViewModel router;
    /**
     * Final, so a given instance always sends the same event each time it runs.
     */
    public final int index;

    public EventDispatchCallback(ChannelViewModel router, int i) {
	    // super(0) gives the Kotlin lambda an arity of zero, matching Function0.
	    super(0);
	    this.index = i;
        this.router = router;
    }

    /**
     * Each listed multiple of four selects the server error, and each listed non-multiple selects
     * the unknown error. For example, index 12 hits case 12 and sends ServerErrorOccurred, while
     * index 3 or 30 falls to default and sends UnknownErrorOccurred.
     */
    public final void emitEvent() {
        // Both singletons are read once up front, so each branch only picks which one to send.
        ServerErrorOccurred serverErrorOccured = ServerErrorOccurred.INSTANCE;
        UnknownErrorOccurred unknownErrorOccured = UnknownErrorOccurred.INSTANCE;
        ChannelViewModel orderViewModel = this.router;
        switch (index) {
            case 0:
                orderViewModel.sendEvent(serverErrorOccured);
                return;
            case 1:
                orderViewModel.sendEvent(unknownErrorOccured);
                return;
            case 2:
                orderViewModel.sendEvent(unknownErrorOccured);
                return;
            case 4:
                orderViewModel.sendEvent(serverErrorOccured);
                return;
            case 5:
                orderViewModel.sendEvent(unknownErrorOccured);
                return;
            case 6:
                orderViewModel.sendEvent(unknownErrorOccured);
                return;
            case 8:
                orderViewModel.sendEvent(serverErrorOccured);
                return;
            case 9:
                orderViewModel.sendEvent(unknownErrorOccured);
                return;
            case 10:
                orderViewModel.sendEvent(unknownErrorOccured);
                return;
            case 12:
                orderViewModel.sendEvent(serverErrorOccured);
                return;
            case 13:
                orderViewModel.sendEvent(unknownErrorOccured);
                return;
            case 14:
                orderViewModel.sendEvent(unknownErrorOccured);
                return;
            case 16:
                orderViewModel.sendEvent(serverErrorOccured);
                return;
            case 17:
                orderViewModel.sendEvent(unknownErrorOccured);
                return;
            case 18:
                orderViewModel.sendEvent(unknownErrorOccured);
                return;
            case 20:
                orderViewModel.sendEvent(serverErrorOccured);
                return;
            case 21:
                orderViewModel.sendEvent(unknownErrorOccured);
                return;
            case 22:
                orderViewModel.sendEvent(unknownErrorOccured);
                return;
            case 24:
                orderViewModel.sendEvent(serverErrorOccured);
                return;
            case 25:
                orderViewModel.sendEvent(unknownErrorOccured);
                return;
            case 26:
                orderViewModel.sendEvent(unknownErrorOccured);
                return;
            case 28:
                orderViewModel.sendEvent(serverErrorOccured);
                return;
            // Any index without its own case, such as 3, 7, 29 or -1, ends here and reports the
            // unknown error.
            default:
                orderViewModel.sendEvent(unknownErrorOccured);
                return;
        }
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.index;
        switch (i) {
            case 0:
                emitEvent();
                return unit;
            case 1:
                emitEvent();
                return unit;
            case 2:
                emitEvent();
                return unit;
            case 4:
                emitEvent();
                return unit;
            case 5:
                emitEvent();
                return unit;
            case 6:
                emitEvent();
                return unit;
            case 8:
                emitEvent();
                return unit;
            case 9:
                emitEvent();
                return unit;
            case 10:
                emitEvent();
                return unit;
            case 12:
                emitEvent();
                return unit;
            case 13:
                emitEvent();
                return unit;
            case 14:
                emitEvent();
                return unit;
            case 16:
                emitEvent();
                return unit;
            case 17:
                emitEvent();
                return unit;
            case 18:
                emitEvent();
                return unit;
            case 20:
                emitEvent();
                return unit;
            case 21:
                emitEvent();
                return unit;
            case 22:
                emitEvent();
                return unit;
            case 24:
                emitEvent();
                return unit;
            case 25:
                emitEvent();
                return unit;
            case 26:
                emitEvent();
                return unit;
            case 28:
                emitEvent();
                return unit;
            default:
                emitEvent();
                return unit;
        }
    }
}
