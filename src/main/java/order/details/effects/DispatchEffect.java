/*
 * A no-argument function that, when invoked, sends one error event to a ChannelViewModel, chosen
 * by the kind fixed at construction. invoke always delegates to dispatch and returns Unit.
 * dispatch sends ServerErrorOccurred for kinds 2, 6, 10, 14, 18, 22 and 26. It sends
 * UnknownErrorOccurred for every other kind, including kinds with no case of their own.
 */
package order.details.effects;

import kotlin.Unit;
import app.company.model.ChannelViewModel;
import app.function.NullaryFunction;
import kotlin.jvm.internal.Lambda;

import errors.ServerErrorOccurred;
import errors.UnknownErrorOccurred;

public final class DispatchEffect extends Lambda implements NullaryFunction {
    /**
     * Target of the single event sent per dispatch call.
     */
    public final ChannelViewModel store;
    /**
     * No range check is made, so any int is accepted and unmatched values fall to the default
     * branch.
     */
    public final int kind;

    public DispatchEffect(ChannelViewModel store, int kind) {
        // Arity 0 for the Lambda base, matching the no-argument invoke.
        super(0);
        this.kind = kind;
        this.store = store;
    }

    public final void dispatch() {
        // Both events are singletons fetched up front, though only one is sent per call.
        ServerErrorOccurred serverError = ServerErrorOccurred.INSTANCE;
        UnknownErrorOccurred unknownError = UnknownErrorOccurred.INSTANCE;
        ChannelViewModel store = this.store;
        // The server-error kinds run four apart starting at 2. For example, kind 10 sends
        // ServerErrorOccurred while kinds 11 and 12 send UnknownErrorOccurred.
        switch (this.kind) {
            case 0:
                store.sendEvent(unknownError);
                return;
            case 2:
                store.sendEvent(serverError);
                return;
            case 3:
                store.sendEvent(unknownError);
                return;
            case 4:
                store.sendEvent(unknownError);
                return;
            case 6:
                store.sendEvent(serverError);
                return;
            case 7:
                store.sendEvent(unknownError);
                return;
            case 8:
                store.sendEvent(unknownError);
                return;
            case 10:
                store.sendEvent(serverError);
                return;
            case 11:
                store.sendEvent(unknownError);
                return;
            case 12:
                store.sendEvent(unknownError);
                return;
            case 14:
                store.sendEvent(serverError);
                return;
            case 15:
                store.sendEvent(unknownError);
                return;
            case 16:
                store.sendEvent(unknownError);
                return;
            case 18:
                store.sendEvent(serverError);
                return;
            case 19:
                store.sendEvent(unknownError);
                return;
            case 20:
                store.sendEvent(unknownError);
                return;
            case 22:
                store.sendEvent(serverError);
                return;
            case 23:
                store.sendEvent(unknownError);
                return;
            case 24:
                store.sendEvent(unknownError);
                return;
            case 26:
                store.sendEvent(serverError);
                return;
            case 27:
                store.sendEvent(unknownError);
                return;
            // Kinds 1, 5, 9, 13, 17, 21 and 25, negatives, and anything above 27 all land here and
            // send UnknownErrorOccurred.
            default:
                store.sendEvent(unknownError);
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Every branch, default included, does the same thing: one dispatch call, then Unit. The
        // kind therefore matters only inside dispatch.
        switch (this.kind) {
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
