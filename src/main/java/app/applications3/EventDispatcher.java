/*
 * A no-argument callback that sends one of two error events to a stored ChannelViewModel. The id,
 * fixed at construction, decides which: invoke always calls dispatch, which picks
 * ServerErrorOccurred or UnknownErrorOccurred from the id and passes it to sendEvent.
 */
package app.applications3;

import app.company.model.ChannelViewModel;

import errors.ServerErrorOccurred;
import errors.UnknownErrorOccurred;

public final class EventDispatcher extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final /* synthetic */ int $r8$classId;
    /**
     * The view model that receives every event; set once in the constructor.
     */
    public final /* synthetic */ ChannelViewModel store;

    /**
     * Stores the id and view model without checks; a null view model would only surface when
     * dispatch calls sendEvent.
     */
    public EventDispatcher(ChannelViewModel channelViewModel, int i) {
        super(0);
        this.$r8$classId = i;
        this.store = channelViewModel;
    }

    /**
     * Ids 2, 6, 10, 14, 18, 22 and 26, each two more than a multiple of four, send
     * ServerErrorOccurred; every other id, listed or not, sends UnknownErrorOccurred. For example,
     * id 14 sends the server error, while id 13 has no case, falls to default and sends the
     * unknown one.
     */
    public final void dispatch() {
        // Both events are single shared INSTANCE objects, so repeated dispatches send the same
        // object each time.
        ServerErrorOccurred serverErrorOccurred = ServerErrorOccurred.INSTANCE;
        UnknownErrorOccurred unknownErrorOccurred = UnknownErrorOccurred.INSTANCE;
        int i = this.$r8$classId;
        ChannelViewModel channelViewModel = this.store;
        switch (i) {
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
            // Ids 1, 5, 9, 13, 17, 21, 25, 28 and above, and negative ids, have no case of their
            // own and reach this branch.
            default:
                channelViewModel.sendEvent(unknownErrorOccurred);
                return;
        }
    }

    /**
     * Every branch calls dispatch and returns kotlin.Unit.INSTANCE, so the id takes effect only inside
     * dispatch.
     */
    @Override
    public final Object invoke() {
        // Lists the same ids as dispatch, but every branch does the same thing, so the ids missing
        // here change nothing.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.$r8$classId) {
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
