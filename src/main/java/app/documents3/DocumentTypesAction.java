/*
 * Zero-argument callback bound to a view model and an index; invoking it sends one error event to
 * that view model and returns Unit. Multiples of four from 0 to 28 produce ServerErrorOccurred,
 * every other index UnknownErrorOccurred.
 */
package app.documents3;

import app.company.model.ChannelViewModel;

import errors.ServerErrorOccurred;
import errors.UnknownErrorOccurred;

import kotlin.jvm.internal.Lambda;

import app.function.NullaryFunction;

import kotlin.Unit;

public final class DocumentTypesAction extends Lambda implements NullaryFunction {
    /**
     * Chooses the event in dispatch; fixed for the life of the object.
     */
    public final int index;
    public final ChannelViewModel viewModel;

    /**
     * super(0) marks the lambda as taking no arguments, matching NullaryFunction.
     */
    public DocumentTypesAction(ChannelViewModel channelViewModel, int i10) {
        super(0);
        this.index = i10;
        this.viewModel = channelViewModel;
    }

    /**
     * Server-error indexes are 0, 4, 8, 12, 16, 20, 24 and 28; the listed 1, 2, 5, 6, 9, 10, 13,
     * 14, 17, 18, 21, 22 and 25, plus every unlisted value, take UnknownErrorOccurred. Example:
     * index 12 sends ServerErrorOccurred, 13 and 3 send UnknownErrorOccurred, and 32 is unlisted,
     * so it also gets UnknownErrorOccurred.
     */
    public final void dispatch() {
        ServerErrorOccurred serverErrorOccurred = ServerErrorOccurred.INSTANCE;
        UnknownErrorOccurred unknownErrorOccurred = UnknownErrorOccurred.INSTANCE;
        int i10 = this.index;
        // The view model given at construction receives the event through sendEvent.
        ChannelViewModel sink = this.viewModel;
        switch (i10) {
            case 28:
                sink.sendEvent(serverErrorOccurred);
                return;
            case 24:
                sink.sendEvent(serverErrorOccurred);
                return;
            case 20:
                sink.sendEvent(serverErrorOccurred);
                return;
            case 16:
                sink.sendEvent(serverErrorOccurred);
                return;
            case 12:
                sink.sendEvent(serverErrorOccurred);
                return;
            case 8:
                sink.sendEvent(serverErrorOccurred);
                return;
            case 4:
                sink.sendEvent(serverErrorOccurred);
                return;
            case 0:
                sink.sendEvent(serverErrorOccurred);
                return;
            case 25:
                sink.sendEvent(unknownErrorOccurred);
                return;
            case 21:
                sink.sendEvent(unknownErrorOccurred);
                return;
            case 17:
                sink.sendEvent(unknownErrorOccurred);
                return;
            case 13:
                sink.sendEvent(unknownErrorOccurred);
                return;
            case 9:
                sink.sendEvent(unknownErrorOccurred);
                return;
            case 5:
                sink.sendEvent(unknownErrorOccurred);
                return;
            case 1:
                sink.sendEvent(unknownErrorOccurred);
                return;
            case 22:
                sink.sendEvent(unknownErrorOccurred);
                return;
            case 18:
                sink.sendEvent(unknownErrorOccurred);
                return;
            case 14:
                sink.sendEvent(unknownErrorOccurred);
                return;
            case 10:
                sink.sendEvent(unknownErrorOccurred);
                return;
            case 6:
                sink.sendEvent(unknownErrorOccurred);
                return;
            case 2:
                sink.sendEvent(unknownErrorOccurred);
                return;
            // Covers 3, 7, 11, 15, 19, 23, 26, 27 and anything above 28 or below 0, with the same
            // event as the listed unknown cases.
            default:
                sink.sendEvent(unknownErrorOccurred);
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Every branch calls dispatch once and returns Unit.INSTANCE, so this switch does not
        // affect the result. 28 has no case here yet still reaches dispatch through default, where
        // it sends ServerErrorOccurred; the event is chosen only in dispatch.
        switch (this.index) {
            case 24:
                dispatch();
                return unit;
            case 20:
                dispatch();
                return unit;
            case 16:
                dispatch();
                return unit;
            case 12:
                dispatch();
                return unit;
            case 8:
                dispatch();
                return unit;
            case 4:
                dispatch();
                return unit;
            case 0:
                dispatch();
                return unit;
            case 25:
                dispatch();
                return unit;
            case 21:
                dispatch();
                return unit;
            case 17:
                dispatch();
                return unit;
            case 13:
                dispatch();
                return unit;
            case 9:
                dispatch();
                return unit;
            case 5:
                dispatch();
                return unit;
            case 1:
                dispatch();
                return unit;
            case 22:
                dispatch();
                return unit;
            case 18:
                dispatch();
                return unit;
            case 14:
                dispatch();
                return unit;
            case 10:
                dispatch();
                return unit;
            case 6:
                dispatch();
                return unit;
            case 2:
                dispatch();
                return unit;
            default:
                dispatch();
                return unit;
        }
    }
}
