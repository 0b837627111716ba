package app.hilt2;

import di.StatementDetailsFactory;
import di.WorkTimeSheetVerificationFactory;
import app.context2.ContextHolder;
import app.statements.details.StatementDetailsResources;
import app.statements.details.StatementDetailsListener2;
import app.wallet.sheet.VerificationMarker;
import ordersmap.OrdersMapEntryPoint;
import schedule.OrdersScheduleEntryPoint;
import ru.selvotec.feature_orders_impl.orders.presentation.map.OrdersMapFragment;
import ru.selvotec.feature_orders_impl.orders.presentation.schedule.DraveTorFragment;
import ru.selvotec.feature_orders_impl.orders.presentation.worktimesheet.WorkTimeSheetVerificationFragment;
import ru.selvotec.feature_statements_impl.statements.presentation.details.ui.StatementDetailsFragment;

/**
 * The injectOnce cases of HiltFragmentBase whose screens do not compile yet (OrdersMapFragment, DraveTorFragment, WorkTimeSheetVerificationFragment, StatementDetailsFragment), moved here
 * unchanged; out of the build (see README, "Not yet in the build"), back into HiltFragmentBase when they do.
 */
public abstract class ExternalHiltFragmentBase extends HiltFragmentBase {
    public final void injectOnce() {
        switch (this.switchIndex) {
            case 2:
                if (!this.injected) {
                    this.injected = true;
                    OrdersMapEntryPoint ordersMapEntryPoint = (OrdersMapEntryPoint) generatedComponent();
                    OrdersMapFragment ordersMapFragment = (OrdersMapFragment) this;
                    FeatureComponent2 featureComponent = (FeatureComponent2) ordersMapEntryPoint;
                    // App-level bindings come from the parent component, not from the feature
                    // component.
                    AppComponent appComponent = featureComponent.parentComponent;
                    ordersMapFragment.supportMapFragmentFactory = AppComponent.supportMapFragmentFactory(appComponent);
                    // The ContextHolder wraps the Context from the parent AppComponent's provider,
                    // not this fragment's context wrapper. Its lifetime therefore does not follow
                    // this fragment's attach.
                    ordersMapFragment.mapConfig = new ContextHolder((Context) appComponent.contextProvider.get());
                    return;
                }
                return;
            case 3:
                if (!this.injected) {
                    this.injected = true;
                    OrdersScheduleEntryPoint draveTorEntryPoint = (OrdersScheduleEntryPoint) generatedComponent();
                    DraveTorFragment draveTorFragment = (DraveTorFragment) this;
                    return;
                }
                return;
            case 23:
                if (!this.injected) {
                    this.injected = true;
                    StatementDetailsListener2 statementDetailsListener2 = (StatementDetailsListener2) generatedComponent();
                    StatementDetailsFragment statementDetailsFragment = (StatementDetailsFragment) this;
                    FeatureComponent2 featureComponent = (FeatureComponent2) statementDetailsListener2;
                    statementDetailsFragment.dataProvider = (StatementDetailsFactory) featureComponent.statementDetailsFactoryProvider.get();
                    AppComponent appComponent = featureComponent.parentComponent;
                    // The mapper reads from the Context supplied by the parent AppComponent.
                    // Because it is not tied to the fragment's wrapper, it can outlive an attach.
                    statementDetailsFragment.mapper = new StatementDetailsResources((Context) appComponent.contextProvider.get());
                    return;
                }
                return;
        }
    }
}
