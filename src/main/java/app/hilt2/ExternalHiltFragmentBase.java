package app.hilt2;

import schedule.OrdersScheduleEntryPoint;
import ru.selvotec.feature_orders_impl.orders.presentation.schedule.DraveTorFragment;

/**
 * The injectOnce cases of HiltFragmentBase whose screens do not compile yet (DraveTorFragment), moved here
 * unchanged; out of the build (see README, "Not yet in the build"), back into HiltFragmentBase when they do.
 */
public abstract class ExternalHiltFragmentBase extends HiltFragmentBase {
    public final void injectOnce() {
        switch (this.switchIndex) {
            case 3:
                if (!this.injected) {
                    this.injected = true;
                    OrdersScheduleEntryPoint draveTorEntryPoint = (OrdersScheduleEntryPoint) generatedComponent();
                    DraveTorFragment draveTorFragment = (DraveTorFragment) this;
                    return;
                }
                return;
        }
    }
}
