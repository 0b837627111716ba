/*
 * Zero-argument callback that reports an error to a ChannelViewModel by sending one of two error
 * events, chosen by kind. dispatch maps kinds 2, 6, 10, 14, 18, 22 and 26 to ServerErrorOccurred.
 * Every other kind, listed or not, goes to UnknownErrorOccurred. invoke calls dispatch in each
 * branch and returns Unit, so its own switch does not change the outcome.
 */
package app.home.tax;

import app.company.model.ChannelViewModel;
import kotlin.Unit;
import app.function.NullaryFunction;
import kotlin.jvm.internal.Lambda;
import errors.ServerErrorOccurred;
import errors.UnknownErrorOccurred;

public final class ResultDispatchLambda extends Lambda implements NullaryFunction {

    /**
     * Set once in the constructor. Any int is accepted, and values outside the listed cases fall
     * to the default branch.
     */
    public final int kind;
    /**
     * Receives exactly one event per dispatch call.
     */
    public final ChannelViewModel sink;


    public ResultDispatchLambda(ChannelViewModel sink, int kind) {
        super(0);
        this.kind = kind;
        this.sink = sink;
    }


    /**
     * Both events come from static INSTANCE fields, so repeated calls send the same objects. For
     * example, kind 6 sends ServerErrorOccurred. Kinds 5 and 30 have no case, so they reach
     * default and send UnknownErrorOccurred.
     */
    public final void dispatch() {
        final ServerErrorOccurred serverError = ServerErrorOccurred.INSTANCE;
        final UnknownErrorOccurred unknownError = UnknownErrorOccurred.INSTANCE;
        final int kind = this.kind;
        final ChannelViewModel sink = this.sink;
        switch (kind) {
            case 0:
                sink.sendEvent(unknownError);
                return;
            // First of the server-error kinds; the others are 6, 10, 14, 18, 22 and 26.
            case 2:
                sink.sendEvent(serverError);
                return;
            case 3:
                sink.sendEvent(unknownError);
                return;
            case 4:
                sink.sendEvent(unknownError);
                return;
            case 6:
                sink.sendEvent(serverError);
                return;
            case 7:
                sink.sendEvent(unknownError);
                return;
            case 8:
                sink.sendEvent(unknownError);
                return;
            case 10:
                sink.sendEvent(serverError);
                return;
            case 11:
                sink.sendEvent(unknownError);
                return;
            case 12:
                sink.sendEvent(unknownError);
                return;
            case 14:
                sink.sendEvent(serverError);
                return;
            case 15:
                sink.sendEvent(unknownError);
                return;
            case 16:
                sink.sendEvent(unknownError);
                return;
            case 18:
                sink.sendEvent(serverError);
                return;
            case 19:
                sink.sendEvent(unknownError);
                return;
            case 20:
                sink.sendEvent(unknownError);
                return;
            case 22:
                sink.sendEvent(serverError);
                return;
            case 23:
                sink.sendEvent(unknownError);
                return;
            case 24:
                sink.sendEvent(unknownError);
                return;
            case 26:
                sink.sendEvent(serverError);
                return;
            case 27:
                sink.sendEvent(unknownError);
                return;
            // Covers unlisted kinds such as 1, 5, 9, 13, 17, 21 and 25, as well as negatives and
            // anything above 27.
            default:
                sink.sendEvent(unknownError);
                return;
        }
    }


    /**
     * Each branch, default included, calls dispatch and returns Unit, so every kind reaches the
     * same mapping in dispatch.
     */
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                dispatch();
                return Unit.INSTANCE;
            case 2:
                dispatch();
                return Unit.INSTANCE;
            case 3:
                dispatch();
                return Unit.INSTANCE;
            case 4:
                dispatch();
                return Unit.INSTANCE;
            case 6:
                dispatch();
                return Unit.INSTANCE;
            case 7:
                dispatch();
                return Unit.INSTANCE;
            case 8:
                dispatch();
                return Unit.INSTANCE;
            case 10:
                dispatch();
                return Unit.INSTANCE;
            case 11:
                dispatch();
                return Unit.INSTANCE;
            case 12:
                dispatch();
                return Unit.INSTANCE;
            case 14:
                dispatch();
                return Unit.INSTANCE;
            case 15:
                dispatch();
                return Unit.INSTANCE;
            case 16:
                dispatch();
                return Unit.INSTANCE;
            case 18:
                dispatch();
                return Unit.INSTANCE;
            case 19:
                dispatch();
                return Unit.INSTANCE;
            case 20:
                dispatch();
                return Unit.INSTANCE;
            case 22:
                dispatch();
                return Unit.INSTANCE;
            case 23:
                dispatch();
                return Unit.INSTANCE;
            case 24:
                dispatch();
                return Unit.INSTANCE;
            case 26:
                dispatch();
                return Unit.INSTANCE;
            case 27:
                dispatch();
                return Unit.INSTANCE;
            default:
                // Unlisted kinds still dispatch, so invoke sends an event for any kind.
                dispatch();
                return Unit.INSTANCE;
        }
    }
}
