/*
 * Zero-argument callback that sends one error event to the held ChannelViewModel when invoked and
 * then returns Unit. The integer given at construction alone decides whether that event is
 * ServerErrorOccurred or UnknownErrorOccurred, so one class serves many callbacks that differ only
 * in that number.
 */
package newslist;

import app.company.model.ChannelViewModel;

import errors.ServerErrorOccurred;
import errors.UnknownErrorOccurred;

import app.function.NullaryFunction;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * The view model is held by reference and each invoke() sends exactly once, so invoking the same
 * instance twice sends the event twice.
 */
public final class NewsEffectLambda extends Lambda implements NullaryFunction {
    /**
     * Selector read on every invoke(); it is fixed for the instance's life.
     */
    public final int variant;
    public final ChannelViewModel viewModel;

    /**
     * Arity 0 is passed to Lambda because invoke() takes no arguments.
     */
    public NewsEffectLambda(ChannelViewModel channelViewModel, int i) {
        super(0);
        this.variant = i;
        this.viewModel = channelViewModel;
    }

    @Override
    public final Object invoke() {
        Unit unit;
        // Only 0, 4, 8, 12, 16, 20, 24 and 28 send ServerErrorOccurred; every other value, listed
        // or not, sends UnknownErrorOccurred.
        switch (this.variant) {
            case 0:
                this.viewModel.sendEvent(ServerErrorOccurred.INSTANCE);
                unit = Unit.INSTANCE;
                break;
            // Cases 1 and 2, like the other listed numbers that are not multiples of four, differ
            // in number only and send the same unknown-error event as the default.
            case 1:
                this.viewModel.sendEvent(UnknownErrorOccurred.INSTANCE);
                unit = Unit.INSTANCE;
                break;
            case 2:
                this.viewModel.sendEvent(UnknownErrorOccurred.INSTANCE);
                unit = Unit.INSTANCE;
                break;
            case 4:
                this.viewModel.sendEvent(ServerErrorOccurred.INSTANCE);
                unit = Unit.INSTANCE;
                break;
            case 5:
                this.viewModel.sendEvent(UnknownErrorOccurred.INSTANCE);
                unit = Unit.INSTANCE;
                break;
            case 6:
                this.viewModel.sendEvent(UnknownErrorOccurred.INSTANCE);
                unit = Unit.INSTANCE;
                break;
            case 8:
                this.viewModel.sendEvent(ServerErrorOccurred.INSTANCE);
                unit = Unit.INSTANCE;
                break;
            case 9:
                this.viewModel.sendEvent(UnknownErrorOccurred.INSTANCE);
                unit = Unit.INSTANCE;
                break;
            case 10:
                this.viewModel.sendEvent(UnknownErrorOccurred.INSTANCE);
                unit = Unit.INSTANCE;
                break;
            case 12:
                this.viewModel.sendEvent(ServerErrorOccurred.INSTANCE);
                unit = Unit.INSTANCE;
                break;
            case 13:
                this.viewModel.sendEvent(UnknownErrorOccurred.INSTANCE);
                unit = Unit.INSTANCE;
                break;
            case 14:
                this.viewModel.sendEvent(UnknownErrorOccurred.INSTANCE);
                unit = Unit.INSTANCE;
                break;
            case 16:
                this.viewModel.sendEvent(ServerErrorOccurred.INSTANCE);
                unit = Unit.INSTANCE;
                break;
            case 17:
                this.viewModel.sendEvent(UnknownErrorOccurred.INSTANCE);
                unit = Unit.INSTANCE;
                break;
            case 18:
                this.viewModel.sendEvent(UnknownErrorOccurred.INSTANCE);
                unit = Unit.INSTANCE;
                break;
            case 20:
                this.viewModel.sendEvent(ServerErrorOccurred.INSTANCE);
                unit = Unit.INSTANCE;
                break;
            case 21:
                this.viewModel.sendEvent(UnknownErrorOccurred.INSTANCE);
                unit = Unit.INSTANCE;
                break;
            case 22:
                this.viewModel.sendEvent(UnknownErrorOccurred.INSTANCE);
                unit = Unit.INSTANCE;
                break;
            case 24:
                this.viewModel.sendEvent(ServerErrorOccurred.INSTANCE);
                unit = Unit.INSTANCE;
                break;
            case 25:
                this.viewModel.sendEvent(UnknownErrorOccurred.INSTANCE);
                unit = Unit.INSTANCE;
                break;
            case 26:
                this.viewModel.sendEvent(UnknownErrorOccurred.INSTANCE);
                unit = Unit.INSTANCE;
                break;
            case 28:
                this.viewModel.sendEvent(ServerErrorOccurred.INSTANCE);
                unit = Unit.INSTANCE;
                break;
            // Catches 3, 7, 11, 15, 19, 23, 27 and any number outside 0 to 28, such as -1 or 40;
            // each of them sends UnknownErrorOccurred, just like cases 1 and 2.
            default:
                this.viewModel.sendEvent(UnknownErrorOccurred.INSTANCE);
                unit = Unit.INSTANCE;
                break;
        }
        // Unit is returned from every branch, so the caller learns nothing back beyond the event
        // having been sent.
        return unit;
    }
}
