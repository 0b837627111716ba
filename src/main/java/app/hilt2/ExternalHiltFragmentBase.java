package app.hilt2;

import di.CreateStatementFactory;
import di.StatementDetailsFactory;
import di.TaxDetailsComponentFactory;
import di.WorkTimeSheetVerificationFactory;
import app.context2.ContextHolder;
import app.statements.details.StatementDetailsResources;
import app.statements.details.StatementDetailsListener2;
import app.wallet.sheet.VerificationMarker;
import replenishment.ReplenishmentEntryPoint;
import replenishment.ReplenishmentPresenter;
import taxdetails.TaxDetailsEntryPoint;
import ordersmap.OrdersMapEntryPoint;
import schedule.OrdersScheduleEntryPoint;
import statements.creation.state.StatementUiMarker;
import acquiring.AcquiringScreen;
import images.ImageLoader;
import taxes.TaxesEntryPoint;
import ru.selvotec.feature_orders_impl.orders.presentation.map.OrdersMapFragment;
import ru.selvotec.feature_orders_impl.orders.presentation.schedule.DraveTorFragment;
import ru.selvotec.feature_orders_impl.orders.presentation.worktimesheet.WorkTimeSheetVerificationFragment;
import ru.selvotec.feature_replenishment_impl.presentation.replenishment.ReplenishmentFragment;
import ru.selvotec.feature_statements_impl.statements.presentation.creation.ui.CreateStatementFragment;
import ru.selvotec.feature_statements_impl.statements.presentation.details.ui.StatementDetailsFragment;
import ru.selvotec.feature_taxes.presentation.details.TaxDetailsFragment;
import ru.selvotec.feature_taxes.presentation.list.TaxesFragment;

/**
 * The injectOnce cases of HiltFragmentBase whose screens do not compile yet (OrdersMapFragment, DraveTorFragment, WorkTimeSheetVerificationFragment, ReplenishmentFragment, CreateStatementFragment, StatementDetailsFragment, TaxDetailsFragment, TaxesFragment), moved here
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
            case 14:
                if (!this.injected) {
                    this.injected = true;
                    ReplenishmentEntryPoint replenishmentEntryPoint = (ReplenishmentEntryPoint) generatedComponent();
                    ReplenishmentFragment replenishmentFragment = (ReplenishmentFragment) this;
                    FeatureComponent2 featureComponent = (FeatureComponent2) replenishmentEntryPoint;
                    // The presenter comes from the feature component's provider, while the acquiring screen
                    // is created new for each injection. Because injection runs only once, each
                    // fragment instance gets exactly one acquiring screen.
                    replenishmentFragment.presenter = (ReplenishmentPresenter) featureComponent.replenishmentPresenterProvider.get();
                    replenishmentFragment.acquiringScreen = new AcquiringScreen();
                    return;
                }
                return;
            case 22:
                if (!this.injected) {
                    this.injected = true;
                    StatementUiMarker statementUiMarker = (StatementUiMarker) generatedComponent();
                    CreateStatementFragment createStatementFragment = (CreateStatementFragment) this;
                    FeatureComponent2 featureComponent = (FeatureComponent2) statementUiMarker;
                    createStatementFragment.dataFormatter = (CreateStatementFactory) featureComponent.createStatementFactoryProvider.get();
                    AppComponent appComponent = featureComponent.parentComponent;
                    // The image loader also takes the Context from the parent AppComponent, not
                    // from this fragment's context wrapper.
                    createStatementFragment.imageLoader = new ImageLoader((Context) appComponent.contextProvider.get(), 5);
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
            case 27:
                if (!this.injected) {
                    this.injected = true;
                    TaxDetailsEntryPoint taxDetailsEntryPoint = (TaxDetailsEntryPoint) generatedComponent();
                    TaxDetailsFragment taxDetailsFragment = (TaxDetailsFragment) this;
                    FeatureComponent2 featureComponent = (FeatureComponent2) taxDetailsEntryPoint;
                    taxDetailsFragment.factory = (TaxDetailsComponentFactory) featureComponent.taxDetailsComponentFactoryProvider.get();
                    return;
                }
                return;
            case 28:
                if (!this.injected) {
                    this.injected = true;
                    TaxesEntryPoint taxesEntryPoint = (TaxesEntryPoint) generatedComponent();
                    TaxesFragment taxesFragment = (TaxesFragment) this;
                    return;
                }
                return;
            // Indexes outside 0 to 28 land here and require that this is an AuthTermsFragment. Any
            // other subclass constructed with such an index throws ClassCastException on first
            // attach.
        }
    }
}
