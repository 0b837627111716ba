/*
 * Posts one of two error events to a ChannelViewModel when invoked as a no-argument function,
 * picking by the role number given at construction: roles 2, 6, 10, 14, 18, 22 and 26 post
 * ServerErrorOccurred, and every other role posts UnknownErrorOccurred.
 */
package acts;

import errors.ServerErrorOccurred;
import errors.UnknownErrorOccurred;

import app.function.NullaryFunction;

import kotlin.jvm.internal.Lambda;

import app.company.model.ChannelViewModel;

import kotlin.Unit;

public final class ActionDispatcher extends Lambda implements NullaryFunction {
    public final int $r8$classId;
    public final ChannelViewModel target;

    public ActionDispatcher(ChannelViewModel channelViewModel, int i5) {
        super(0);
        this.$r8$classId = i5;
        this.target = channelViewModel;
    }

    public final void dispatch() {
        ServerErrorOccurred serverError = ServerErrorOccurred.INSTANCE;
        UnknownErrorOccurred unknownError = UnknownErrorOccurred.INSTANCE;
        ChannelViewModel channelViewModel = this.target;
        // For example, role 14 hits the first group and posts the server error, while role 0 or 3
        // reaches default and posts the unknown error.
        switch (this.$r8$classId) {
            case 2:
            case 6:
            case 10:
            case 14:
            case 18:
            case 22:
            case 26:
                channelViewModel.postEvent(serverError);
                return;
            default:
                channelViewModel.postEvent(unknownError);
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // invoke only runs dispatch and hands back Unit, so callers get no data from it.
        dispatch();
        return unit;
    }
}
