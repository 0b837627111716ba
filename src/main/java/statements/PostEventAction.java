/*
 * No-argument callback that posts one event to a BaseViewModel through sendEvent: either
 * RetryEvent.INSTANCE or CloseEvent.INSTANCE. The event is chosen by the type number fixed at
 * construction. invoke runs postEvent and returns Unit, so a caller of this Function0 gets only
 * the side effect.
 */
package statements;

import core.BaseViewModel;
import events.CloseEvent;
import events.RetryEvent;

public final class PostEventAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * Chooses the event. The value is not range-checked, because any number outside the retry set
     * falls through to the close branch.
     */
    public final int type;
    public final BaseViewModel viewModel;

    /**
     * The parameters come in the order view model then type, while the fields are assigned type
     * first.
     */
    public PostEventAction(BaseViewModel viewModel, int type) {
        super(0);
        this.type = type;
        this.viewModel = viewModel;
    }

    public final void postEvent() {
        // Both singletons are read once here and reused by whichever branch runs.
        RetryEvent retry = RetryEvent.INSTANCE;
        CloseEvent close = CloseEvent.INSTANCE;
        int type = this.type;
        BaseViewModel viewModel = this.viewModel;
        // Retry is sent only for 2, 6, 10, 14, 18, 22 and 26. Every other value, listed or not
        // (such as 0, 5, 27 or 30), sends close. For example, type 10 sends retry and type 11
        // sends close. Each branch returns right after a single sendEvent, so exactly one event is
        // posted per call.
        switch (type) {
            case 0:
                viewModel.sendEvent(close);
                return;
            case 2:
                viewModel.sendEvent(retry);
                return;
            case 3:
                viewModel.sendEvent(close);
                return;
            case 4:
                viewModel.sendEvent(close);
                return;
            case 6:
                viewModel.sendEvent(retry);
                return;
            case 7:
                viewModel.sendEvent(close);
                return;
            case 8:
                viewModel.sendEvent(close);
                return;
            case 10:
                viewModel.sendEvent(retry);
                return;
            case 11:
                viewModel.sendEvent(close);
                return;
            case 12:
                viewModel.sendEvent(close);
                return;
            case 14:
                viewModel.sendEvent(retry);
                return;
            case 15:
                viewModel.sendEvent(close);
                return;
            case 16:
                viewModel.sendEvent(close);
                return;
            case 18:
                viewModel.sendEvent(retry);
                return;
            case 19:
                viewModel.sendEvent(close);
                return;
            case 20:
                viewModel.sendEvent(close);
                return;
            case 22:
                viewModel.sendEvent(retry);
                return;
            case 23:
                viewModel.sendEvent(close);
                return;
            case 24:
                viewModel.sendEvent(close);
                return;
            case 26:
                viewModel.sendEvent(retry);
                return;
            case 27:
                viewModel.sendEvent(close);
                return;
            default:
                viewModel.sendEvent(close);
                return;
        }
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Every branch, default included, calls postEvent and then returns Unit. This switch
        // therefore has no effect on behaviour, and the choice of event rests entirely in
        // postEvent.
        switch (type) {
            case 0:
                postEvent();
                return unit;
            case 2:
                postEvent();
                return unit;
            case 3:
                postEvent();
                return unit;
            case 4:
                postEvent();
                return unit;
            case 6:
                postEvent();
                return unit;
            case 7:
                postEvent();
                return unit;
            case 8:
                postEvent();
                return unit;
            case 10:
                postEvent();
                return unit;
            case 11:
                postEvent();
                return unit;
            case 12:
                postEvent();
                return unit;
            case 14:
                postEvent();
                return unit;
            case 15:
                postEvent();
                return unit;
            case 16:
                postEvent();
                return unit;
            case 18:
                postEvent();
                return unit;
            case 19:
                postEvent();
                return unit;
            case 20:
                postEvent();
                return unit;
            case 22:
                postEvent();
                return unit;
            case 23:
                postEvent();
                return unit;
            case 24:
                postEvent();
                return unit;
            case 26:
                postEvent();
                return unit;
            case 27:
                postEvent();
                return unit;
            default:
                postEvent();
                return unit;
        }
    }
}
