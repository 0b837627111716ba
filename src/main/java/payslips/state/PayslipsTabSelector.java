/*
 * Sends one of two error events to a ChannelViewModel when invoked, with the kind fixed at
 * construction choosing the event. invoke calls select for every kind and returns Unit, so its
 * switch only repeats the same call. Kinds 0, 4, 8 and so on up to 28 send ServerErrorOccurred,
 * and every other value sends UnknownErrorOccurred.
 */
package payslips.state;

import kotlin.Unit;

import errors.ServerErrorOccurred;
import errors.UnknownErrorOccurred;

import app.function.NullaryFunction;

import app.company.model.ChannelViewModel;

import kotlin.jvm.internal.Lambda;

public final class PayslipsTabSelector extends Lambda implements NullaryFunction {
    /**
     * Any int is accepted; select only cares whether it is one of the multiples of four from 0 to
     * 28.
     */
    public final int kind;
    /**
     * Receives the event; it is held as the base ChannelViewModel type, so any such view model can
     * be passed.
     */
    public final ChannelViewModel viewModel;

    public PayslipsTabSelector(ChannelViewModel viewModel, int kind) {
        super(0);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    /**
     * For example, kind 12 sends ServerErrorOccurred, while kinds 13, 15 and 32 all send
     * UnknownErrorOccurred: 13 has its own case, and 15 and 32 fall to default.
     */
    public final void select() {
        // Both events are read from their shared INSTANCE fields before the switch, so each call
        // sends the same object rather than a new one.
        ServerErrorOccurred serverError = ServerErrorOccurred.INSTANCE;
        UnknownErrorOccurred unknownError = UnknownErrorOccurred.INSTANCE;
        int kind = this.kind;
        ChannelViewModel target = viewModel;
        // The kinds without a case, such as 3, 7 and 11, behave no differently from 1 or 2,
        // because default also sends UnknownErrorOccurred.
        switch (kind) {
            case 0:
                target.sendEvent(serverError);
                return;
            case 1:
                target.sendEvent(unknownError);
                return;
            case 2:
                target.sendEvent(unknownError);
                return;
            case 4:
                target.sendEvent(serverError);
                return;
            case 5:
                target.sendEvent(unknownError);
                return;
            case 6:
                target.sendEvent(unknownError);
                return;
            case 8:
                target.sendEvent(serverError);
                return;
            case 9:
                target.sendEvent(unknownError);
                return;
            case 10:
                target.sendEvent(unknownError);
                return;
            case 12:
                target.sendEvent(serverError);
                return;
            case 13:
                target.sendEvent(unknownError);
                return;
            case 14:
                target.sendEvent(unknownError);
                return;
            case 16:
                target.sendEvent(serverError);
                return;
            case 17:
                target.sendEvent(unknownError);
                return;
            case 18:
                target.sendEvent(unknownError);
                return;
            case 20:
                target.sendEvent(serverError);
                return;
            case 21:
                target.sendEvent(unknownError);
                return;
            case 22:
                target.sendEvent(unknownError);
                return;
            case 24:
                target.sendEvent(serverError);
                return;
            case 25:
                target.sendEvent(unknownError);
                return;
            case 26:
                target.sendEvent(unknownError);
                return;
            case 28:
                target.sendEvent(serverError);
                return;
            // Covers 3, 7, 11, 15, 19, 23 and 27, every value above 28 and all negative kinds;
            // each of them gets UnknownErrorOccurred.
            default:
                target.sendEvent(unknownError);
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                select();
                return unit;
            case 1:
                select();
                return unit;
            case 2:
                select();
                return unit;
            case 4:
                select();
                return unit;
            case 5:
                select();
                return unit;
            case 6:
                select();
                return unit;
            case 8:
                select();
                return unit;
            case 9:
                select();
                return unit;
            case 10:
                select();
                return unit;
            case 12:
                select();
                return unit;
            case 13:
                select();
                return unit;
            case 14:
                select();
                return unit;
            case 16:
                select();
                return unit;
            case 17:
                select();
                return unit;
            case 18:
                select();
                return unit;
            case 20:
                select();
                return unit;
            case 21:
                select();
                return unit;
            case 22:
                select();
                return unit;
            case 24:
                select();
                return unit;
            case 25:
                select();
                return unit;
            case 26:
                select();
                return unit;
            case 28:
                select();
                return unit;
            default:
                select();
                return unit;
        }
    }
}
