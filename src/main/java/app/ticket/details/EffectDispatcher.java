/*
 * Packs a ChannelViewModel and an integer kind into a no-argument function object whose invoke
 * sends one error event on that view model and returns Unit. The choice of event lives in
 * dispatch, which picks between two singleton events by kind: ServerErrorOccurred for a fixed set
 * of kinds and UnknownErrorOccurred for every other value, including negatives and numbers above
 * 27. Both fields are final, so each call on the same instance sends the same event.
 */
package app.ticket.details;

import app.company.model.ChannelViewModel;
import app.function.NullaryFunction;
import kotlin.Unit;
import errors.ServerErrorOccurred;
import errors.UnknownErrorOccurred;
import kotlin.jvm.internal.Lambda;

public final class EffectDispatcher extends Lambda implements NullaryFunction {
    /**
     * Receives every event this object sends; sendEvent is the only call made on it here.
     */
    public final ChannelViewModel dispatcher;
    /**
     * Selects the event in dispatch; invoke itself treats all kinds alike.
     */
    public final int kind;

    /**
     * The arity 0 passed to Lambda matches the no-argument invoke below; nothing limits kind to
     * 0..27, and other values reach the default branches.
     */
    public EffectDispatcher(ChannelViewModel channelViewModel, int kind) {
        super(0);
        this.kind = kind;
        this.dispatcher = channelViewModel;
    }

    @Override
    public final Object invoke() {
        // Each branch, default included, runs dispatch once and returns the shared Unit instance,
        // so the result carries no information and invoke matters only for the event it sends.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                dispatch();
                return unit;
            case 1:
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
            case 5:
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
            case 9:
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
            case 13:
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
            case 17:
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
            case 21:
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
            case 25:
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

    public final void dispatch() {
        // Both events are singletons read once per call, and exactly one of them is sent.
        ServerErrorOccurred serverErrorOccurred = ServerErrorOccurred.INSTANCE;
        UnknownErrorOccurred unknownErrorOccurred = UnknownErrorOccurred.INSTANCE;
        switch (this.kind) {
            // Kind 0, like every kind not listed among the server cases, sends
            // UnknownErrorOccurred, whether through a grouped label or its own branch.
            case 0:
                this.dispatcher.sendEvent(unknownErrorOccurred);
                break;
            case 1:
            case 5:
            case 9:
            case 13:
            case 17:
            case 21:
            case 25:
            case 27:
                this.dispatcher.sendEvent(unknownErrorOccurred);
                break;
            // The server error kinds are exactly 2, 6, 10, 14, 18, 22 and 26, the values from 2 to
            // 26 that leave remainder 2 when divided by 4. Example: kind 14 sends
            // ServerErrorOccurred, while kind 30, though also remainder 2, falls to default and
            // sends UnknownErrorOccurred.
            case 2:
            case 6:
            case 10:
            case 14:
            case 18:
            case 22:
            case 26:
                this.dispatcher.sendEvent(serverErrorOccurred);
                break;
            case 3:
                this.dispatcher.sendEvent(unknownErrorOccurred);
                break;
            case 4:
                this.dispatcher.sendEvent(unknownErrorOccurred);
                break;
            case 7:
                this.dispatcher.sendEvent(unknownErrorOccurred);
                break;
            case 8:
                this.dispatcher.sendEvent(unknownErrorOccurred);
                break;
            case 11:
                this.dispatcher.sendEvent(unknownErrorOccurred);
                break;
            case 12:
                this.dispatcher.sendEvent(unknownErrorOccurred);
                break;
            case 15:
                this.dispatcher.sendEvent(unknownErrorOccurred);
                break;
            case 16:
                this.dispatcher.sendEvent(unknownErrorOccurred);
                break;
            case 19:
                this.dispatcher.sendEvent(unknownErrorOccurred);
                break;
            case 20:
                this.dispatcher.sendEvent(unknownErrorOccurred);
                break;
            case 23:
                this.dispatcher.sendEvent(unknownErrorOccurred);
                break;
            case 24:
                this.dispatcher.sendEvent(unknownErrorOccurred);
                break;
            // Kinds outside 0..27 end here.
            default:
                this.dispatcher.sendEvent(unknownErrorOccurred);
                break;
        }
    }
}
