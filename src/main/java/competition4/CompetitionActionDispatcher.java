/*
 * A no-argument Kotlin lambda bound to a ChannelViewModel and an integer index; invoking it sends
 * one error event to that view model and returns Unit. invoke always hands off to sendError.
 * sendError picks between the ServerErrorOccurred and UnknownErrorOccurred singletons by the index
 * alone, so the index fixed at construction decides which event every call emits.
 */
package competition4;

import app.company.model.ChannelViewModel;

import errors.ServerErrorOccurred;
import errors.UnknownErrorOccurred;

import kotlin.Unit;

public final class CompetitionActionDispatcher extends kotlin.jvm.internal.Lambda implements app.function.NullaryFunction {
    /**
     * Chosen once at construction; every call to invoke sends the event this value selects.
     */
    public  final  int index;
    /**
     * Receives the event through sendEvent on each invocation.
     */
    public  final   ChannelViewModel owner;

    public CompetitionActionDispatcher(ChannelViewModel owner, int index) {
        super(0);
        this.index = index;
        this.owner = owner;
    }

    // Indices divisible by four report a server error, all others an unknown error.
    public final void sendError() {
        ServerErrorOccurred serverError = ServerErrorOccurred.INSTANCE;
        UnknownErrorOccurred unknownError = UnknownErrorOccurred.INSTANCE;
        int index = this.index;
        ChannelViewModel owner= this.owner;
        int i = index;

        // Only 0, 4, 8, 12, 16, 20, 24 and 28 send serverError. Any other value falls to default
        // and sends unknownError, including negative values and 32 or above. Example: index 8
        // sends serverError, while index 9 and index 32 both send unknownError.
        switch (i) {
            case 0: owner.sendEvent(serverError);return;
            case 1: owner.sendEvent(unknownError);return;
            case 2: owner.sendEvent(unknownError);return;
            case 4: owner.sendEvent(serverError);return;
            case 5: owner.sendEvent(unknownError);return;
            case 6: owner.sendEvent(unknownError);return;
            case 8: owner.sendEvent(serverError);return;
            case 9: owner.sendEvent(unknownError);return;
            case 10: owner.sendEvent(unknownError);return;
            case 12: owner.sendEvent(serverError);return;
            case 13: owner.sendEvent(unknownError);return;
            case 14: owner.sendEvent(unknownError);return;
            case 16: owner.sendEvent(serverError);return;
            case 17: owner.sendEvent(unknownError);return;
            case 18: owner.sendEvent(unknownError);return;
            case 20: owner.sendEvent(serverError);return;
            case 21: owner.sendEvent(unknownError);return;
            case 22: owner.sendEvent(unknownError);return;
            case 24: owner.sendEvent(serverError);return;
            case 25: owner.sendEvent(unknownError);return;
            case 26: owner.sendEvent(unknownError);return;
            case 28: owner.sendEvent(serverError);return;
            default: owner.sendEvent(unknownError);return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;

        // Every branch, default included, calls sendError and returns Unit, so the result is the
        // same for all indexes; the event sent is decided inside sendError.
        switch (index) {
            case 0: sendError();return unit;
            case 1: sendError();return unit;
            case 2: sendError();return unit;
            case 4: sendError();return unit;
            case 5: sendError();return unit;
            case 6: sendError();return unit;
            case 8: sendError();return unit;
            case 9: sendError();return unit;
            case 10: sendError();return unit;
            case 12: sendError();return unit;
            case 13: sendError();return unit;
            case 14: sendError();return unit;
            case 16: sendError();return unit;
            case 17: sendError();return unit;
            case 18: sendError();return unit;
            case 20: sendError();return unit;
            case 21: sendError();return unit;
            case 22: sendError();return unit;
            case 24: sendError();return unit;
            case 25: sendError();return unit;
            case 26: sendError();return unit;
            case 28: sendError();return unit;
            default: sendError();return unit;
        }
    }
}
