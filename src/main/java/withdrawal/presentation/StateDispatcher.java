/*
 * Zero-argument callback that sends an error event to a ChannelViewModel, with an int state fixed
 * at construction choosing which event. dispatch sends ServerErrorOccurred.INSTANCE for states 0,
 * 4, 8, 12, 16 and 20, and UnknownErrorOccurred.INSTANCE for every other value, including
 * negatives.
 */
package withdrawal.presentation;

import app.company.model.ChannelViewModel;
import errors.ServerErrorOccurred;
import errors.UnknownErrorOccurred;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class StateDispatcher extends Lambda implements Function0 {

    public final ChannelViewModel emitter;

    public StateDispatcher(ChannelViewModel emitter, int state) {
        super(0);
        this.state = state;
        this.emitter = emitter;
    }

    public final void dispatch() {

        // Both singletons are fetched before the switch, whichever one ends up sent.
        ServerErrorOccurred serverError = ServerErrorOccurred.INSTANCE;
        UnknownErrorOccurred unknownError = UnknownErrorOccurred.INSTANCE;
        int state = this.state;
        ChannelViewModel channel = emitter;

        // Example: state 8 sends ServerErrorOccurred, while states 9, 10, 3 and 22 all send
        // UnknownErrorOccurred because the later groups and the default share that event.
        switch (state) {

            case 0:
            case 4:
            case 8:
            case 12:
            case 16:
            case 20:
                channel.sendEvent(serverError);
                return;
            case 1:
            case 5:
            case 9:
            case 13:
            case 17:
            case 21:
                channel.sendEvent(unknownError);
                return;
            case 2:
            case 6:
            case 10:
            case 14:
            case 18:
                channel.sendEvent(unknownError);
                return;
            // Reached by 3, 7, 11, 15, 19, any value above 21 and every negative value.
            default:
                channel.sendEvent(unknownError);
        }
    }

    /**
     * Every state runs dispatch and returns Unit.INSTANCE. The state only selects which event goes to the
     * channel.
     */
    @Override
    public final Object invoke() {

        Unit unit = Unit.INSTANCE;
        int switchIndex = this.state;

        // Both branches run the same code, so the listed cases only repeat the default.
        switch (switchIndex) {

            case 0:
            case 1:
            case 2:
            case 4:
            case 5:
            case 6:
            case 8:
            case 9:
            case 10:
            case 12:
            case 13:
            case 14:
            case 16:
            case 17:
            case 18:
            case 20:
            case 21:
                dispatch();
                return unit;
            default:
                dispatch();
                return unit;
        }
    }

    /**
     * Fixed in the constructor; only multiples of 4 from 0 to 20 lead to the server-error event.
     */
    public final int state;
}
