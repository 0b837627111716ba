/*
 * A zero-argument callback that, when run, sends one error event to a ChannelViewModel, with the
 * int kind fixed at construction choosing which event. invoke calls dispatchEvent and returns Unit
 * for every kind, so only the switch in dispatchEvent chooses between ServerErrorOccurred and
 * UnknownErrorOccurred. Each run sends exactly one event and stores nothing between calls.
 */
package app.registration;

import errors.ServerErrorOccurred;
import errors.UnknownErrorOccurred;

import app.company.model.ChannelViewModel;

import app.function.NullaryFunction;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class RegistrationEventDispatcher extends Lambda implements NullaryFunction {

    /**
     * Chooses the event: 2, 6, 10, 14, 18, 22 and 26 mean ServerErrorOccurred, and every other
     * value, including negatives and anything above 27, means UnknownErrorOccurred.
     */
    public final int kind;
    /**
     * The view model that receives the event; it is captured once, at construction.
     */
    public final ChannelViewModel viewModel;

    /**
     * super(0) records an arity of zero, which matches NullaryFunction.invoke taking no arguments.
     */
    public RegistrationEventDispatcher(ChannelViewModel channelViewModel, int i) {
        super(0);
        this.kind = i;
        this.viewModel = channelViewModel;
    }

    /**
     * Both singletons are read up front so each branch only has to pick one. For example, kind 6
     * hits its case and sends ServerErrorOccurred; kind 5 has no case and falls to default,
     * sending UnknownErrorOccurred.
     */
    public final void dispatchEvent() {
        ServerErrorOccurred serverErrorOccurred = ServerErrorOccurred.INSTANCE;
        errors.UnknownErrorOccurred unknownErrorOccurred = errors.UnknownErrorOccurred.INSTANCE;
        int i2 = this.kind;
        ChannelViewModel channelViewModel = this.viewModel;
        // The server-error cases step by four from 2 to 26; kind 30 would continue that pattern
        // but is not listed, so it goes to default.
        switch (i2) {
            case 0:
                channelViewModel.sendEvent(unknownErrorOccurred);
                return;
            case 2:
                channelViewModel.sendEvent(serverErrorOccurred);
                return;
            case 3:
                channelViewModel.sendEvent(unknownErrorOccurred);
                return;
            case 4:
                channelViewModel.sendEvent(unknownErrorOccurred);
                return;
            case 6:
                channelViewModel.sendEvent(serverErrorOccurred);
                return;
            case 7:
                channelViewModel.sendEvent(unknownErrorOccurred);
                return;
            case 8:
                channelViewModel.sendEvent(unknownErrorOccurred);
                return;
            case 10:
                channelViewModel.sendEvent(serverErrorOccurred);
                return;
            case 11:
                channelViewModel.sendEvent(unknownErrorOccurred);
                return;
            case 12:
                channelViewModel.sendEvent(unknownErrorOccurred);
                return;
            case 14:
                channelViewModel.sendEvent(serverErrorOccurred);
                return;
            case 15:
                channelViewModel.sendEvent(unknownErrorOccurred);
                return;
            case 16:
                channelViewModel.sendEvent(unknownErrorOccurred);
                return;
            case 18:
                channelViewModel.sendEvent(serverErrorOccurred);
                return;
            case 19:
                channelViewModel.sendEvent(unknownErrorOccurred);
                return;
            case 20:
                channelViewModel.sendEvent(unknownErrorOccurred);
                return;
            case 22:
                channelViewModel.sendEvent(serverErrorOccurred);
                return;
            case 23:
                channelViewModel.sendEvent(unknownErrorOccurred);
                return;
            case 24:
                channelViewModel.sendEvent(unknownErrorOccurred);
                return;
            case 26:
                channelViewModel.sendEvent(serverErrorOccurred);
                return;
            case 27:
                channelViewModel.sendEvent(unknownErrorOccurred);
                return;
            // Default covers 1, 5, 9, 13, 17, 21 and 25, plus any value outside 0 to 27, and sends
            // the unknown error for all of them.
            default:
                channelViewModel.sendEvent(unknownErrorOccurred);
                return;
        }
    }

    /**
     * Every branch, default included, calls dispatchEvent and returns Unit.INSTANCE, so the result
     * is the same whatever the kind; kind only matters inside dispatchEvent.
     */
    @Override
    public final Object invoke() {
        // Unit is returned because the Kotlin function type expects an Object result even when
        // there is nothing to give back.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                dispatchEvent();
                return unit;
            case 2:
                dispatchEvent();
                return unit;
            case 3:
                dispatchEvent();
                return unit;
            case 4:
                dispatchEvent();
                return unit;
            case 6:
                dispatchEvent();
                return unit;
            case 7:
                dispatchEvent();
                return unit;
            case 8:
                dispatchEvent();
                return unit;
            case 10:
                dispatchEvent();
                return unit;
            case 11:
                dispatchEvent();
                return unit;
            case 12:
                dispatchEvent();
                return unit;
            case 14:
                dispatchEvent();
                return unit;
            case 15:
                dispatchEvent();
                return unit;
            case 16:
                dispatchEvent();
                return unit;
            case 18:
                dispatchEvent();
                return unit;
            case 19:
                dispatchEvent();
                return unit;
            case 20:
                dispatchEvent();
                return unit;
            case 22:
                dispatchEvent();
                return unit;
            case 23:
                dispatchEvent();
                return unit;
            case 24:
                dispatchEvent();
                return unit;
            case 26:
                dispatchEvent();
                return unit;
            case 27:
                dispatchEvent();
                return unit;
            default:
                dispatchEvent();
                return unit;
        }
    }
}
