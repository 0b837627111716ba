package app.hilt2;

import di.WorkTimeSheetVerificationFactory;
import app.context2.ContextHolder;
import app.wallet.sheet.VerificationMarker;
import ordersmap.OrdersMapEntryPoint;
import schedule.OrdersScheduleEntryPoint;
import ru.selvotec.feature_orders_impl.orders.presentation.map.OrdersMapFragment;
import ru.selvotec.feature_orders_impl.orders.presentation.schedule.DraveTorFragment;
import ru.selvotec.feature_orders_impl.orders.presentation.worktimesheet.WorkTimeSheetVerificationFragment;

/**
 * The injectOnce cases of HiltFragmentBase whose screens do not compile yet (OrdersMapFragment, DraveTorFragment, WorkTimeSheetVerificationFragment), moved here
 * unchanged; out of the build (see README, "Not yet in the build"), back into HiltFragmentBase when they do.
 */
public abstract class ExternalHiltFragmentBase extends HiltFragmentBase {
    public final void injectOnce() {
        switch (this.switchIndex) {
            case 5:
                if (!this.injected) {
                    this.injected = true;
                    VerificationMarker verificationMarker = (VerificationMarker) generatedComponent();
                    WorkTimeSheetVerificationFragment workTimeSheetVerificationFragment = (WorkTimeSheetVerificationFragment) this;
                    FeatureComponent2 featureComponent = (FeatureComponent2) verificationMarker;
                    workTimeSheetVerificationFragment.tracker = (WorkTimeSheetVerificationFactory) featureComponent.workTimeSheetVerificationFactoryProvider.get();
                    return;
                }
                return;
        }
    }
}
