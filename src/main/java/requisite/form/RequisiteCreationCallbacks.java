package requisite.form;


import app.company.model.LazyProvider;
import app.keyboard.KeyboardKt;

import di.RequisiteCreationFactory;

import requisite.Requisite;
import requisiteform.RequisiteFormViewModel;

import ru.selvotec.feature_requisites_api.domain.model.RequisiteType;
import ru.selvotec.feature_requisites_impl.presentation.requisitecreation.RequisiteCreationFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * No-argument action chosen by $r8$classId. Values 0–2 hand the screen's clicks to the view
 * model (0 the create button, 1 the bank row, 2 the default switch), 3 builds the
 * view model, and any higher value wraps a classId 3 instance in a LazyProvider.
 */
public final class RequisiteCreationCallbacks extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    // Selects which of the fragment's actions this instance stands for.
    public final int $r8$classId;
    public final RequisiteCreationFragment this$0;

    public RequisiteCreationCallbacks(RequisiteCreationFragment requisiteCreationFragment, int classId) {
        super(0);
        this.$r8$classId = classId;
        this.this$0 = requisiteCreationFragment;
    }

    /**
     * Reached only for classId 0–2. classId 2 falls to the default and turns the default switch over.
     */
    public final void runAction() {
        int classId = this.$r8$classId;
        RequisiteCreationFragment requisiteCreationFragment = this.this$0;
        switch (classId) {
            case 0: {
                // The keyboard is hidden first, and only then is the requisite created.
                KeyboardKt.hideKeyboard(requisiteCreationFragment.requireView());
                RequisiteFormViewModel viewModel = requisiteCreationFragment.getViewModel();
                viewModel.onProceedClicked();
                return;
            }
            case 1: {
                RequisiteFormViewModel viewModel = requisiteCreationFragment.getViewModel();
                viewModel.onBankClicked();
                return;
            }
            default: {
                RequisiteFormViewModel viewModel = requisiteCreationFragment.getViewModel();
                Requisite requisite = viewModel.requisite;
                if (requisite != null) {
                    viewModel.onDefaultChanged(!((Boolean) requisite.getDefaultField().value));
                }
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
                // viewModelFactory must be set before this runs; if it is still null, this path
                // throws instead of building.
                RequisiteCreationFactory viewModelFactory = requisiteCreationFragment.viewModelFactory;
                if (viewModelFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
                // The "requisiteType" value is required. When it is absent, construction fails
                // with IllegalArgumentException.
                Object requisiteTypeValue = requisiteCreationFragment.requireArguments().getParcelable("requisiteType");
                if (requisiteTypeValue == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                RequisiteType type = (RequisiteType) requisiteTypeValue;
                // The fragment component's factory gives the view model the session's gateway.
                return viewModelFactory.create(type);
            default:
                // Wraps a classId 3 action, which builds the view model when it is invoked.
                return new LazyProvider(new RequisiteCreationCallbacks(requisiteCreationFragment, 3));
        }
        return unit;
    }
}
