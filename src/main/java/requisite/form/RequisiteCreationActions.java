package requisite.form;

import app.support.a1_2;

import app.analytics.AnalyticsManager;
import app.company.model.LazyProvider;
import app.di2.AppComponent;
import app.di2.SwitchingProvider;
import app.di2.ViewModelAssistedFactory;
import app.mapping.PushSdkAdapter;
import app.payment3.CoroutineFlowUtils;
import app.ui.KeyboardUtils;

import ru.selvotec.feature_requisites_api.domain.model.RequisiteType;
import ru.selvotec.feature_requisites_impl.presentation.requisitecreation.RequisiteCreationFragment;

/**
 * No-argument action chosen by $r8$classId. Values 0–2 launch view-model actions, 3 builds the
 * view model, and any higher value wraps a classId 3 instance in a LazyProvider.
 */
public final class RequisiteCreationActions extends kg.l_2 implements kotlin.jvm.functions.Function0 {
    // Selects which of the fragment's actions this instance stands for.
    public final int $r8$classId;
    public final RequisiteCreationFragment this$0;

    public RequisiteCreationActions(RequisiteCreationFragment requisiteCreationFragment, int classId) {
        super(0);
        this.$r8$classId = classId;
        this.this$0 = requisiteCreationFragment;
    }

    /**
     * Reached only for classId 0–2. classId 2 falls to the default and launches RefreshAction.
     */
    public final void runAction() {
        int classId = this.$r8$classId;
        RequisiteCreationFragment requisiteCreationFragment = this.this$0;
        switch (classId) {
            case 0: {
                // The keyboard is hidden first, and only then is FpsBanksSearchAction launched.
                KeyboardUtils.hideKeyboard(requisiteCreationFragment.V());
                RequisiteFormViewModel viewModel = requisiteCreationFragment.getViewModel();
                viewModel.getClass();
                CoroutineFlowUtils.launch(viewModel, true, new FpsBanksSearchAction(viewModel, null));
                return;
            }
            case 1: {
                RequisiteFormViewModel viewModel = requisiteCreationFragment.getViewModel();
                viewModel.getClass();
                CoroutineFlowUtils.launch(viewModel, true, new InitAction(viewModel, null));
                return;
            }
            default: {
                RequisiteFormViewModel viewModel = requisiteCreationFragment.getViewModel();
                viewModel.getClass();
                CoroutineFlowUtils.launch(viewModel, true, new RefreshAction(viewModel, null));
                return;
            }
        }
    }

    /**
     * Returns unit for 0–2, a new RequisiteFormViewModel for 3 and a LazyProvider otherwise, so
     * callers must know which classId they hold.
     */
    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int classId = this.$r8$classId;
        RequisiteCreationFragment requisiteCreationFragment = this.this$0;
        switch (classId) {
            case 0:
                runAction();
                break;
            case 1:
                runAction();
                break;
            case 2:
                runAction();
                break;
            case 3:
                // assistedFactory must be set before this runs; if it is still null, this path
                // throws instead of building.
                ViewModelAssistedFactory assistedFactory = requisiteCreationFragment.assistedFactory;
                if (assistedFactory == null) {
                    a1_2.M("assistedFactory");
                    throw null;
                }
                // The "requisiteType" value is required. When it is absent, construction fails
                // with IllegalArgumentException.
                Object requisiteTypeValue = kc.a_2.h(requisiteCreationFragment.T(), "requisiteType", RequisiteType.class);
                if (requisiteTypeValue == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                RequisiteType type = (RequisiteType) requisiteTypeValue;
                SwitchingProvider switchingProvider;
                AppComponent appComponent;
                // One appComponent, taken from the factory's switchingProvider, supplies the
                // orders repository, the session manager and the analytics manager. A new
                // PushSdkAdapter(0) is made for each view model.
                return new RequisiteFormViewModel(type, AppComponent.provideOrdersRepository((switchingProvider = assistedFactory.switchingProvider).appComponent), AppComponent.provideSessionManager(appComponent = switchingProvider.appComponent), (AnalyticsManager) appComponent.analyticsManagerProvider.get(), new PushSdkAdapter(0));
            default:
                // Wraps a classId 3 action, which builds the view model when it is invoked.
                return new LazyProvider(new RequisiteCreationActions(requisiteCreationFragment, 3));
        }
        return unit;
    }
}
