/*
 * Sends one error event to a ChannelViewModel when invoked with no arguments. An integer kind
 * fixed at construction chooses between the shared ServerErrorOccurred and UnknownErrorOccurred
 * instances. invoke runs emit and returns Unit, so the object can be passed wherever a
 * zero-argument Kotlin function is expected.
 */
package app.documents.state;

import app.company.model.ChannelViewModel;

import errors.ServerErrorOccurred;
import errors.UnknownErrorOccurred;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ApprovalEventLambda extends Lambda implements Function0 {

    public final ChannelViewModel sink;
    /**
     * Selects the event. Values with no case, such as 1, 5, 9, negatives and 28 or more, fall to
     * the default branch and send the unknown error.
     */
    public final int kind;

    public ApprovalEventLambda(ChannelViewModel sink, int kind) {
        super(0);
        this.kind = kind;
        this.sink = sink;
    }

    // kinds 2, 6, 10, ..., 26 report a server error, all others an unknown error
    public final void emit() {
        ServerErrorOccurred serverError = ServerErrorOccurred.INSTANCE;
        UnknownErrorOccurred unknownError = UnknownErrorOccurred.INSTANCE;
        // Each branch sends exactly one event and returns, so nothing falls through. For example,
        // kind 14 has its own case and sends the server error. Kind 13 has no case, ends in
        // default and sends the unknown error.
        switch (kind) {
            case 0:
                sink.sendEvent(unknownError);
                return;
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
            default:
                sink.sendEvent(unknownError);
                return;
        }
    }

    @Override
    public final Object invoke() {
        // emit has no result of its own, so Unit is returned to satisfy the Function0 contract.
        emit();
        return Unit.INSTANCE;
    }
}
