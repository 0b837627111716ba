/*
 * Zero-argument callback bound to a view model and an index; each invoke sends exactly one error
 * event to that view model and returns Unit. The index alone decides whether the event is
 * ServerErrorOccurred or UnknownErrorOccurred. Every index, listed or not, reaches dispatch, so no
 * index is ignored.
 */
package app.competition.loader;

import app.company.model.ChannelViewModel;

import errors.ServerErrorOccurred;
import errors.UnknownErrorOccurred;

import kotlin.jvm.internal.Lambda;

import app.function.NullaryFunction;

import kotlin.Unit;

public final class StageInvoker extends Lambda implements NullaryFunction {
    /**
     * Selects the event in dispatch; fixed at construction.
     */
    public final int index;
    public final ChannelViewModel viewModel;

    /**
     * super(0) declares the lambda as taking no arguments, matching NullaryFunction.
     */
    public StageInvoker(ChannelViewModel channelViewModel, int i10) {
        super(0);
        this.index = i10;
        this.viewModel = channelViewModel;
    }

    /**
     * Maps index to event: 2, 6, 10, 14, 18, 22 and 26 give ServerErrorOccurred; every other
     * value, whether listed or falling to default, gives UnknownErrorOccurred. Example: index 10
     * sends ServerErrorOccurred, indexes 3 and 1 both send UnknownErrorOccurred, and 30, though
     * two above a multiple of four like the server cases, is unlisted and so sends
     * UnknownErrorOccurred.
     */
    public final void dispatch() {
        ServerErrorOccurred serverErrorOccurred = ServerErrorOccurred.INSTANCE;
        UnknownErrorOccurred unknownErrorOccurred = UnknownErrorOccurred.INSTANCE;
        int i10 = this.index;
        // sendEvent is called once per dispatch, on the view model given to the constructor.
        ChannelViewModel sink = this.viewModel;
        switch (i10) {
            case 22:
                sink.sendEvent(serverErrorOccurred);
                return;
            case 18:
                sink.sendEvent(serverErrorOccurred);
                return;
            case 14:
                sink.sendEvent(serverErrorOccurred);
                return;
            case 10:
                sink.sendEvent(serverErrorOccurred);
                return;
            case 6:
                sink.sendEvent(serverErrorOccurred);
                return;
            case 2:
                sink.sendEvent(serverErrorOccurred);
                return;
            case 26:
                sink.sendEvent(serverErrorOccurred);
                return;
            case 23:
                sink.sendEvent(unknownErrorOccurred);
                return;
            case 19:
                sink.sendEvent(unknownErrorOccurred);
                return;
            case 15:
                sink.sendEvent(unknownErrorOccurred);
                return;
            case 11:
                sink.sendEvent(unknownErrorOccurred);
                return;
            case 7:
                sink.sendEvent(unknownErrorOccurred);
                return;
            case 27:
                sink.sendEvent(unknownErrorOccurred);
                return;
            case 24:
                sink.sendEvent(unknownErrorOccurred);
                return;
            case 20:
                sink.sendEvent(unknownErrorOccurred);
                return;
            case 16:
                sink.sendEvent(unknownErrorOccurred);
                return;
            case 12:
                sink.sendEvent(unknownErrorOccurred);
                return;
            case 8:
                sink.sendEvent(unknownErrorOccurred);
                return;
            case 4:
                sink.sendEvent(unknownErrorOccurred);
                return;
            case 0:
                sink.sendEvent(unknownErrorOccurred);
                return;
            case 3:
                sink.sendEvent(unknownErrorOccurred);
                return;
            // Reached by 1, 5, 9 and any index outside the listed cases, negatives included; the
            // result matches the listed unknown-error cases.
            default:
                sink.sendEvent(unknownErrorOccurred);
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Every branch, default included, runs dispatch once and returns Unit.INSTANCE, so this
        // switch never changes the outcome; the choice of event is made only in dispatch.
        switch (this.index) {
            case 22:
                dispatch();
                return unit;
            case 18:
                dispatch();
                return unit;
            case 14:
                dispatch();
                return unit;
            case 10:
                dispatch();
                return unit;
            case 6:
                dispatch();
                return unit;
            case 2:
                dispatch();
                return unit;
            case 26:
                dispatch();
                return unit;
            case 23:
                dispatch();
                return unit;
            case 19:
                dispatch();
                return unit;
            case 15:
                dispatch();
                return unit;
            case 11:
                dispatch();
                return unit;
            case 7:
                dispatch();
                return unit;
            case 27:
                dispatch();
                return unit;
            case 24:
                dispatch();
                return unit;
            case 20:
                dispatch();
                return unit;
            case 16:
                dispatch();
                return unit;
            case 12:
                dispatch();
                return unit;
            case 8:
                dispatch();
                return unit;
            case 4:
                dispatch();
                return unit;
            case 0:
                dispatch();
                return unit;
            case 3:
                dispatch();
                return unit;
            default:
                dispatch();
                return unit;
        }
    }
}
