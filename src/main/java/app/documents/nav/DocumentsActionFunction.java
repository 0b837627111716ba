/*
 * Reports an error event to a ChannelViewModel when invoked with no arguments. The index given at
 * construction decides which of two shared error objects is sent: ServerErrorOccurred for indices
 * 2, 6, 10, 14, 18, 22 and 26, and UnknownErrorOccurred for every other value, including ones no
 * case lists. invoke runs dispatch and returns Unit, so the object can be handed wherever a
 * no-argument function is expected.
 */
package app.documents.nav;

import app.company.model.ChannelViewModel;
import app.function.NullaryFunction;

import errors.ServerErrorOccurred;
import errors.UnknownErrorOccurred;

import kotlin.jvm.internal.Lambda;

public final class DocumentsActionFunction extends Lambda implements NullaryFunction {
    /**
     * Any int is accepted; values outside the listed cases reach the default branch.
     */
    public final int index;
    public final ChannelViewModel navigator;

    public DocumentsActionFunction(ChannelViewModel channelViewModel, int i10) {
        super(0);
        this.index = i10;
        this.navigator = channelViewModel;
    }

    /**
     * Exactly one sendEvent call happens per dispatch, whatever the index.
     */
    public final void dispatch() {
        ServerErrorOccurred serverErrorOccurred = ServerErrorOccurred.INSTANCE;
        UnknownErrorOccurred unknownErrorOccurred = UnknownErrorOccurred.INSTANCE;
        int index = this.index;
        ChannelViewModel navigator = this.navigator;
        // Worked cases: index 6 sends ServerErrorOccurred; index 5, which has no case, and index
        // 30, which is 2 more than a multiple of 4 but beyond 26, both fall to default and send
        // UnknownErrorOccurred. A new server-error index needs its own case here, since default
        // always picks the unknown error.
        switch (index) {
            case 0:
                navigator.sendEvent(unknownErrorOccurred);
                return;
            // The server-error cases are spaced four apart, from 2 to 26.
            case 2:
                navigator.sendEvent(serverErrorOccurred);
                return;
            case 3:
                navigator.sendEvent(unknownErrorOccurred);
                return;
            case 4:
                navigator.sendEvent(unknownErrorOccurred);
                return;
            case 6:
                navigator.sendEvent(serverErrorOccurred);
                return;
            case 7:
                navigator.sendEvent(unknownErrorOccurred);
                return;
            case 8:
                navigator.sendEvent(unknownErrorOccurred);
                return;
            case 10:
                navigator.sendEvent(serverErrorOccurred);
                return;
            case 11:
                navigator.sendEvent(unknownErrorOccurred);
                return;
            case 12:
                navigator.sendEvent(unknownErrorOccurred);
                return;
            case 14:
                navigator.sendEvent(serverErrorOccurred);
                return;
            case 15:
                navigator.sendEvent(unknownErrorOccurred);
                return;
            case 16:
                navigator.sendEvent(unknownErrorOccurred);
                return;
            case 18:
                navigator.sendEvent(serverErrorOccurred);
                return;
            case 19:
                navigator.sendEvent(unknownErrorOccurred);
                return;
            case 20:
                navigator.sendEvent(unknownErrorOccurred);
                return;
            case 22:
                navigator.sendEvent(serverErrorOccurred);
                return;
            case 23:
                navigator.sendEvent(unknownErrorOccurred);
                return;
            case 24:
                navigator.sendEvent(unknownErrorOccurred);
                return;
            case 26:
                navigator.sendEvent(serverErrorOccurred);
                return;
            case 27:
                navigator.sendEvent(unknownErrorOccurred);
                return;
            // Covers 1, 5, 9 and so on, negative indices and anything above 27.
            default:
                navigator.sendEvent(unknownErrorOccurred);
                return;
        }
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The switch repeats the cases of dispatch, but every branch, default included, calls
        // dispatch once and returns Unit, so the choice of event is made only in dispatch.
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
