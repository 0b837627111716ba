/*
 * Turns a number into one of two shared error events and sends it through a channel view model.
 * invoke is the function-style entry: it calls dispatch and returns Unit. dispatch chooses between
 * the server-error and unknown-error instances by the kind fixed at construction. Because kind
 * never changes, each instance sends the same event on every call. The switch in invoke has a case
 * per kind, but every branch does the same thing, so the choice of event rests on dispatch alone.
 */
package replenishment.sources;

import app.function.NullaryFunction;

import app.company.model.ChannelViewModel;

import kotlin.Unit;

import errors.ServerErrorOccurred;
import errors.UnknownErrorOccurred;

import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument function object, so it can be passed wherever a no-argument callback is expected.
 */
public final class EventDispatcher extends Lambda implements NullaryFunction {
    /**
     * Chooses the event. It is set once in the constructor, so repeated calls send the same event.
     */
    public final int kind;
    /**
     * Receives the chosen error object through sendEvent.
     */
    public final ChannelViewModel viewModel;

    public EventDispatcher(ChannelViewModel channelViewModel, int kind) {
        // Arity 0 tells the Kotlin Lambda base that invoke takes no arguments.
        super(0);
        this.kind = kind;
        this.viewModel = channelViewModel;
    }

    // Kinds divisible by four send a server error, all others an unknown error.
    public final void dispatch() {
        // Both singletons are fetched up front, so each branch below only picks which one to send.
        ServerErrorOccurred serverErrorOccurred = ServerErrorOccurred.INSTANCE;
        UnknownErrorOccurred unknownErrorOccurred = UnknownErrorOccurred.INSTANCE;
        int kind = this.kind;
        ChannelViewModel channelViewModel = this.viewModel;
        // Worked cases: kind 8 hits case 8 and sends the server error, and kind 9 sends the
        // unknown error. A kind of 32 or -4 has no case of its own, so it falls to default and
        // also sends the unknown error.
        switch (kind) {
            case 0:
                channelViewModel.sendEvent(serverErrorOccurred);
                return;
            case 1:
                channelViewModel.sendEvent(unknownErrorOccurred);
                return;
            case 2:
                channelViewModel.sendEvent(unknownErrorOccurred);
                return;
            // These listed kinds share the default branch, so they behave exactly like any
            // unlisted value.
            case 3:
            case 7:
            case 11:
            case 15:
            case 19:
            case 23:
            case 27:
            default:
                channelViewModel.sendEvent(unknownErrorOccurred);
                return;
            case 4:
                channelViewModel.sendEvent(serverErrorOccurred);
                return;
            case 5:
                channelViewModel.sendEvent(unknownErrorOccurred);
                return;
            case 6:
                channelViewModel.sendEvent(unknownErrorOccurred);
                return;
            case 8:
                channelViewModel.sendEvent(serverErrorOccurred);
                return;
            case 9:
                channelViewModel.sendEvent(unknownErrorOccurred);
                return;
            case 10:
                channelViewModel.sendEvent(unknownErrorOccurred);
                return;
            case 12:
                channelViewModel.sendEvent(serverErrorOccurred);
                return;
            case 13:
                channelViewModel.sendEvent(unknownErrorOccurred);
                return;
            case 14:
                channelViewModel.sendEvent(unknownErrorOccurred);
                return;
            case 16:
                channelViewModel.sendEvent(serverErrorOccurred);
                return;
            case 17:
                channelViewModel.sendEvent(unknownErrorOccurred);
                return;
            case 18:
                channelViewModel.sendEvent(unknownErrorOccurred);
                return;
            case 20:
                channelViewModel.sendEvent(serverErrorOccurred);
                return;
            case 21:
                channelViewModel.sendEvent(unknownErrorOccurred);
                return;
            case 22:
                channelViewModel.sendEvent(unknownErrorOccurred);
                return;
            case 24:
                channelViewModel.sendEvent(serverErrorOccurred);
                return;
            case 25:
                channelViewModel.sendEvent(unknownErrorOccurred);
                return;
            case 26:
                channelViewModel.sendEvent(unknownErrorOccurred);
                return;
            case 28:
                channelViewModel.sendEvent(serverErrorOccurred);
                return;
        }
    }

    /**
     * Every branch, default included, runs dispatch and returns Unit. The switch adds no choice of
     * its own, and any int kind is accepted.
     */
    @Override
    public final Object invoke() {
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
            case 7:
            case 11:
            case 15:
            case 19:
            case 23:
            case 27:
            default:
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
            case 8:
                dispatch();
                return unit;
            case 9:
                dispatch();
                return unit;
            case 10:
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
            case 16:
                dispatch();
                return unit;
            case 17:
                dispatch();
                return unit;
            case 18:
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
            case 24:
                dispatch();
                return unit;
            case 25:
                dispatch();
                return unit;
            case 26:
                dispatch();
                return unit;
            case 28:
                dispatch();
                return unit;
        }
    }
}
