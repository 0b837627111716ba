/*
 * Wraps one of three actions on a view model as a no-argument function: emitting its progress
 * event, emitting its finish event, or calling refresh. invoke runs perform and then returns Unit.
 */
package valnenor;

import app.company.model.BaseViewModel;
import app.function.NullaryFunction;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SignsActionInvoker extends Lambda implements NullaryFunction {
    // Selects which action on the view model this instance runs.
    public final int variant;
    /**
     * Captured at construction, so every call of perform acts on this same view model.
     */
    public final BaseViewModel target;

    public SignsActionInvoker(BaseViewModel viewModel, int i0) {
        super(0);
        this.variant = i0;
        this.target = viewModel;
    }

    /**
     * Up to 28, the action follows variant modulo 4: a remainder of 0 emits progressEvent, 1 emits
     * finishEvent and 2 calls refresh. Every value not listed, such as 3, 7, 27, 29, 30 or a
     * negative one, falls to default and emits finishEvent. For example, variant 30 does not
     * refresh; it emits finishEvent.
     */
    public final void perform() {
        int i = this.variant;
        BaseViewModel viewModel = this.target;

        switch (i) {
            case 0:
                // emitUnit is static and takes the event to fire, so the view model is reached
                // only through that argument.
                BaseViewModel.emitUnit(viewModel.progressEvent);
                return;
            case 1:
                BaseViewModel.emitUnit(viewModel.finishEvent);
                return;
            case 2:
                viewModel.refresh();
                return;
            case 4:
                BaseViewModel.emitUnit(viewModel.progressEvent);
                return;
            case 5:
                BaseViewModel.emitUnit(viewModel.finishEvent);
                return;
            case 6:
                viewModel.refresh();
                return;
            case 8:
                BaseViewModel.emitUnit(viewModel.progressEvent);
                return;
            case 9:
                BaseViewModel.emitUnit(viewModel.finishEvent);
                return;
            case 10:
                viewModel.refresh();
                return;
            case 12:
                BaseViewModel.emitUnit(viewModel.progressEvent);
                return;
            case 13:
                BaseViewModel.emitUnit(viewModel.finishEvent);
                return;
            case 14:
                viewModel.refresh();
                return;
            case 16:
                BaseViewModel.emitUnit(viewModel.progressEvent);
                return;
            case 17:
                BaseViewModel.emitUnit(viewModel.finishEvent);
                return;
            case 18:
                viewModel.refresh();
                return;
            case 20:
                BaseViewModel.emitUnit(viewModel.progressEvent);
                return;
            case 21:
                BaseViewModel.emitUnit(viewModel.finishEvent);
                return;
            case 22:
                viewModel.refresh();
                return;
            case 24:
                BaseViewModel.emitUnit(viewModel.progressEvent);
                return;
            case 25:
                BaseViewModel.emitUnit(viewModel.finishEvent);
                return;
            case 26:
                viewModel.refresh();
                return;
            case 28:
                BaseViewModel.emitUnit(viewModel.progressEvent);
                return;
            default:
                BaseViewModel.emitUnit(viewModel.finishEvent);
                return;
        }
    }

    @Override
    public final Object invoke() {
        perform();
        return Unit.INSTANCE;
    }
}
