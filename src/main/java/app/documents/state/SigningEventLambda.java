/*
 * Sends one error event to a ChannelViewModel when invoked with no arguments. An integer kind
 * fixed at construction chooses between the shared ServerErrorOccurred and UnknownErrorOccurred
 * instances. invoke runs emit and returns Unit, so the object fits anywhere a zero-argument Kotlin
 * function is expected.
 */
package app.documents.state;

import app.company.model.ChannelViewModel;

import errors.ServerErrorOccurred;
import errors.UnknownErrorOccurred;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SigningEventLambda extends Lambda implements Function0 {

    public final ChannelViewModel sink;
    /**
     * Selects the event. Kinds with no case, such as 3, 7, 11, 27, negatives and 29 or more, go to
     * default and send the unknown error.
     */
    public final int kind;

    public SigningEventLambda(ChannelViewModel sink, int kind) {
        super(0);
        this.kind = kind;
        this.sink = sink;
    }

    // kinds 0, 4, 8, ..., 28 report a server error, all others an unknown error
    public final void emit() {
        ServerErrorOccurred serverError = ServerErrorOccurred.INSTANCE;
        UnknownErrorOccurred unknownError = UnknownErrorOccurred.INSTANCE;
        // Each branch sends exactly one event and returns. For example, kind 16 sends the server
        // error from its own case. Kind 15 has no case, ends in default and sends the unknown
        // error.
        switch (kind) {
            case 0:
                sink.sendEvent(serverError);
                return;
            case 1:
                sink.sendEvent(unknownError);
                return;
            case 2:
                sink.sendEvent(unknownError);
                return;
            case 4:
                sink.sendEvent(serverError);
                return;
            case 5:
                sink.sendEvent(unknownError);
                return;
            case 6:
                sink.sendEvent(unknownError);
                return;
            case 8:
                sink.sendEvent(serverError);
                return;
            case 9:
                sink.sendEvent(unknownError);
                return;
            case 10:
                sink.sendEvent(unknownError);
                return;
            case 12:
                sink.sendEvent(serverError);
                return;
            case 13:
                sink.sendEvent(unknownError);
                return;
            case 14:
                sink.sendEvent(unknownError);
                return;
            case 16:
                sink.sendEvent(serverError);
                return;
            case 17:
                sink.sendEvent(unknownError);
                return;
            case 18:
                sink.sendEvent(unknownError);
                return;
            case 20:
                sink.sendEvent(serverError);
                return;
            case 21:
                sink.sendEvent(unknownError);
                return;
            case 22:
                sink.sendEvent(unknownError);
                return;
            case 24:
                sink.sendEvent(serverError);
                return;
            case 25:
                sink.sendEvent(unknownError);
                return;
            case 26:
                sink.sendEvent(unknownError);
                return;
            case 28:
                sink.sendEvent(serverError);
                return;
            default:
                sink.sendEvent(unknownError);
                return;
        }
    }

    @Override
    public final Object invoke() {
        // emit returns nothing, so Unit is returned to meet the Function0 contract.
        emit();
        return Unit.INSTANCE;
    }
}
