/*
 * Sends one error event to a ChannelViewModel each time it is invoked as a no-argument Kotlin
 * function. The kind, fixed at construction, picks the event: invoke calls dispatchEvent, which
 * sends ServerErrorOccurred for kinds 0, 4, 8, 12, 16, 20, 24 and 28 and UnknownErrorOccurred for
 * every other kind, and then invoke returns Unit. Nothing changes after construction, so one
 * instance may be invoked any number of times, sending one event per call.
 */
package app.reducers;

import app.company.model.ChannelViewModel;
import errors.ServerErrorOccurred;
import errors.UnknownErrorOccurred;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class EventDispatchAction extends Lambda implements Function0 {

    /**
     * Selects the event; any int is accepted, since values outside the listed cases fall to the
     * default branch.
     */
    public final int kind;
    /**
     * Receives every event; it is only dereferenced when dispatchEvent runs, so a null here fails
     * on the first call, not at construction.
     */
    public final ChannelViewModel dispatcher;

    public EventDispatchAction(ChannelViewModel dispatcher, int kind) {
        super(0);
        this.kind = kind;
        this.dispatcher = dispatcher;
    }

    /**
     * Both event objects are singletons taken before the switch, so each branch only chooses which
     * one to pass to sendEvent and then returns.
     */
    public final void dispatchEvent() {
        ServerErrorOccurred serverError = ServerErrorOccurred.INSTANCE;
        UnknownErrorOccurred unknownError = UnknownErrorOccurred.INSTANCE;
        ChannelViewModel viewModel  = dispatcher;
        // Multiples of four from 0 to 28 get the server error, and every other case, listed or
        // not, gets the unknown error. For example, kind 12 sends ServerErrorOccurred, while kind
        // 3 and kind 32 both reach the default branch and send UnknownErrorOccurred.
        switch (kind){
            case 0: {
                viewModel.sendEvent(serverError);
                return;
            }
            // Kinds 1, 2 and the other listed non-multiples of four behave exactly like the
            // default branch, so removing one of these cases would not change what it sends.
            case 1: {
                viewModel.sendEvent(unknownError);
                return;
            }
            case 2: {
                viewModel.sendEvent(unknownError);
                return;
            }
            case 4: {
                viewModel.sendEvent(serverError);
                return;
            }
            case 5: {
                viewModel.sendEvent(unknownError);
                return;
            }
            case 6: {
                viewModel.sendEvent(unknownError);
                return;
            }
            case 8: {
                viewModel.sendEvent(serverError);
                return;
            }
            case 9: {
                viewModel.sendEvent(unknownError);
                return;
            }
            case 10: {
                viewModel.sendEvent(unknownError);
                return;
            }
            case 12: {
                viewModel.sendEvent(serverError);
                return;
            }
            case 13: {
                viewModel.sendEvent(unknownError);
                return;
            }
            case 14: {
                viewModel.sendEvent(unknownError);
                return;
            }
            // Kind 16 follows the every-fourth pattern; a new server-error kind needs its own
            // case, because the default sends the unknown error.
            case 16: {
                viewModel.sendEvent(serverError);
                return;
            }
            case 17: {
                viewModel.sendEvent(unknownError);
                return;
            }
            case 18: {
                viewModel.sendEvent(unknownError);
                return;
            }
            case 20: {
                viewModel.sendEvent(serverError);
                return;
            }
            case 21: {
                viewModel.sendEvent(unknownError);
                return;
            }
            case 22: {
                viewModel.sendEvent(unknownError);
                return;
            }
            case 24: {
                viewModel.sendEvent(serverError);
                return;
            }
            case 25: {
                viewModel.sendEvent(unknownError);
                return;
            }
            case 26: {
                viewModel.sendEvent(unknownError);
                return;
            }
            case 28: {
                viewModel.sendEvent(serverError);
                return;
            }
            // Covers 3, 7, 11, 15, 19, 23, 27, every value above 28 and every negative value.
            default:
                viewModel.sendEvent(unknownError);
        }
    }

    /**
     * Returning Unit.INSTANCE meets the Function0 contract, so the object can stand in for a
     * Kotlin () -> Unit callback.
     */
    @Override
    public final Object invoke() {
        // Every branch does the same thing: it sends exactly one event and returns Unit.INSTANCE. A kind
        // added to dispatchEvent needs no change here.
        switch (kind){
            case 0:
                dispatchEvent();
                return Unit.INSTANCE;
            case 1:
                dispatchEvent();
                return Unit.INSTANCE;
            case 2:
                dispatchEvent();
                return Unit.INSTANCE;
            case 4:
                dispatchEvent();
                return Unit.INSTANCE;
            case 5:
                dispatchEvent();
                return Unit.INSTANCE;
            case 6:
                dispatchEvent();
                return Unit.INSTANCE;
            case 8:
                dispatchEvent();
                return Unit.INSTANCE;
            case 9:
                dispatchEvent();
                return Unit.INSTANCE;
            case 10:
                dispatchEvent();
                return Unit.INSTANCE;
            case 12:
                dispatchEvent();
                return Unit.INSTANCE;
            case 13:
                dispatchEvent();
                return Unit.INSTANCE;
            case 14:
                dispatchEvent();
                return Unit.INSTANCE;
            case 16:
                dispatchEvent();
                return Unit.INSTANCE;
            case 17:
                dispatchEvent();
                return Unit.INSTANCE;
            case 18:
                dispatchEvent();
                return Unit.INSTANCE;
            case 20:
                dispatchEvent();
                return Unit.INSTANCE;
            case 21:
                dispatchEvent();
                return Unit.INSTANCE;
            case 22:
                dispatchEvent();
                return Unit.INSTANCE;
            case 24:
                dispatchEvent();
                return Unit.INSTANCE;
            case 25:
                dispatchEvent();
                return Unit.INSTANCE;
            case 26:
                dispatchEvent();
                return Unit.INSTANCE;
            case 28:
                dispatchEvent();
                return Unit.INSTANCE;
            default:
                dispatchEvent();
                return Unit.INSTANCE;
        }
    }
}
