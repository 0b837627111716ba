/*
 * Zero-argument click handler bound to a DraveTorFragment. invoke always runs dispatchClick and
 * returns Unit. dispatchClick picks the action by arity: 0 starts RefreshAddressesAction, 1 starts
 * ApplyDraveTorAction, and any other value starts CancelDraveTorAction. Each action is created for
 * the fragment's view model and handed to CoroutineFlowUtils.collectFromSource with true.
 */
package orders.contractor;

import app.payment3.CoroutineFlowUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ru.selvotec.feature_orders_impl.orders.presentation.schedule.DraveTorFragment;

public final class ScheduleClickLambda extends Lambda implements Function0 {
    public final int arity;
    public final DraveTorFragment fragment;

    public ScheduleClickLambda(DraveTorFragment draveTorFragment, int i) {
        super(0);
        this.arity = i;
        this.fragment = draveTorFragment;
    }

    public final void dispatchClick() {
        int i = this.arity;
        DraveTorFragment draveTorFragment = this.fragment;
        switch (i) {
            case 0:
                ContractorSettingsViewModel viewModel = draveTorFragment.getViewModel();
                // getClass is called only for its null check: a null view model fails here with a
                // NullPointerException before the action is built.
                viewModel.getClass();
                CoroutineFlowUtils.collectFromSource(viewModel, true, new RefreshAddressesAction(viewModel, null));
                return;
            case 1:
                ContractorSettingsViewModel viewModel2 = draveTorFragment.getViewModel();
                viewModel2.getClass();
                CoroutineFlowUtils.collectFromSource(viewModel2, true, new ApplyDraveTorAction(viewModel2, null));
                return;
            default:
                ContractorSettingsViewModel viewModel3 = draveTorFragment.getViewModel();
                viewModel3.getClass();
                CoroutineFlowUtils.collectFromSource(viewModel3, true, new CancelDraveTorAction(viewModel3, null));
                return;
        }
    }

    @Override
    public final Object invoke() {
        // All three branches are identical; the arity only matters inside dispatchClick.
        Unit unit = Unit.INSTANCE;
        switch (this.arity) {
            case 0:
                dispatchClick();
                return unit;
            case 1:
                dispatchClick();
                return unit;
            default:
                dispatchClick();
                return unit;
        }
    }
}
