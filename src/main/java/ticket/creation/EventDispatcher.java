/*
 * A no-argument callback that sends one of two singleton events to the ChannelViewModel it holds,
 * chosen by the integer given at construction. invoke runs dispatch and returns Unit.INSTANCE.
 * dispatch maps errorType to an event: 0, 4, 8, 12, 16, 20, 24 and 28 send PrimaryAction, and
 * every other value sends SecondaryAction. That includes values with no case of their own, such as
 * 3, 32 or any negative number.
 */
package ticket.creation;

import app.function.NullaryFunction;

import app.company.model.ChannelViewModel;

import kotlin.Unit;

import events.PrimaryAction;
import events.SecondaryAction;

import kotlin.jvm.internal.Lambda;

public final class EventDispatcher extends Lambda implements NullaryFunction {
    /**
     * Fixed at construction and read by both switches. It only decides which of the two events is
     * sent.
     */
    public final int errorType;
    /**
     * The view model that receives the event through sendEvent each time the callback runs.
     */
    public final ChannelViewModel target;

    public EventDispatcher(ChannelViewModel channelViewModel, int errorType) {
        // Arity 0 tells the Kotlin lambda base that invoke takes no arguments.
        super(0);
        this.errorType = errorType;
        this.target = channelViewModel;
    }

    /**
     * Sends exactly one event per call and then returns. For example, errorType 12 sends
     * PrimaryAction and 13 sends SecondaryAction. The value 7 has no case, so it falls to default
     * and also sends SecondaryAction.
     */
    public final void dispatch() {
        PrimaryAction primaryAction = PrimaryAction.INSTANCE;
        SecondaryAction secondaryAction = SecondaryAction.INSTANCE;
        int type = this.errorType;
        ChannelViewModel channelViewModel = this.target;
        switch (type) {
            case 0:
                channelViewModel.sendEvent(primaryAction);
                return;
            case 1:
                channelViewModel.sendEvent(secondaryAction);
                return;
            case 2:
                channelViewModel.sendEvent(secondaryAction);
                return;
            case 4:
                channelViewModel.sendEvent(primaryAction);
                return;
            case 5:
                channelViewModel.sendEvent(secondaryAction);
                return;
            case 6:
                channelViewModel.sendEvent(secondaryAction);
                return;
            case 8:
                channelViewModel.sendEvent(primaryAction);
                return;
            case 9:
                channelViewModel.sendEvent(secondaryAction);
                return;
            case 10:
                channelViewModel.sendEvent(secondaryAction);
                return;
            case 12:
                channelViewModel.sendEvent(primaryAction);
                return;
            case 13:
                channelViewModel.sendEvent(secondaryAction);
                return;
            case 14:
                channelViewModel.sendEvent(secondaryAction);
                return;
            case 16:
                channelViewModel.sendEvent(primaryAction);
                return;
            case 17:
                channelViewModel.sendEvent(secondaryAction);
                return;
            case 18:
                channelViewModel.sendEvent(secondaryAction);
                return;
            case 20:
                channelViewModel.sendEvent(primaryAction);
                return;
            case 21:
                channelViewModel.sendEvent(secondaryAction);
                return;
            case 22:
                channelViewModel.sendEvent(secondaryAction);
                return;
            case 24:
                channelViewModel.sendEvent(primaryAction);
                return;
            case 25:
                channelViewModel.sendEvent(secondaryAction);
                return;
            case 26:
                channelViewModel.sendEvent(secondaryAction);
                return;
            case 28:
                channelViewModel.sendEvent(primaryAction);
                return;
            // Catches 3, 7, 11 and the other gaps, all values above 28 and all negative values.
            // Each of them sends SecondaryAction.
            default:
                channelViewModel.sendEvent(secondaryAction);
                return;
        }
    }

    /**
     * Every branch here, default included, calls dispatch once and returns Unit.INSTANCE. So the
     * switch on errorType has no effect on what invoke does.
     */
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.errorType) {
            case 0:
                dispatch();
                return unit;
            case 1:
                dispatch();
                return unit;
            case 2:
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
            default:
                dispatch();
                return unit;
        }
    }
}
