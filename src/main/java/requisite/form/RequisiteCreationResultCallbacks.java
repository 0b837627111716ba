/*
 * Two-argument callback that chooses its behaviour by classId. classId 0 takes a request key and a
 * result Bundle and passes the selected BankModel to the view model. Every other classId takes two
 * strings and reports a field edit through onFieldChanged. The view model is fetched from the
 * fragment on every call rather than held, so each call acts on whatever getViewModel returns at
 * that moment.
 */
package requisite.form;


import android.os.Bundle;

import requisiteform.RequisiteFormViewModel;

import ru.selvotec.core.domain.entity.BankModel;
import ru.selvotec.feature_requisites_impl.presentation.requisitecreation.RequisiteCreationFragment;
import kotlin.jvm.internal.Intrinsics;

public final class RequisiteCreationResultCallbacks extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    // Selects which of the fragment's result callbacks this instance stands for.
    public final int $r8$classId;
    /**
     * The fragment whose view model receives each result or edit.
     */
    public final RequisiteCreationFragment this$0;

    public RequisiteCreationResultCallbacks(RequisiteCreationFragment requisiteCreationFragment, int classId) {
        // Arity 2, matching the two arguments invoke expects.
        super(2);
        this.$r8$classId = classId;
        this.this$0 = requisiteCreationFragment;
    }

    /**
     * Shared by classId 1 and higher. classId 1 sends the field's new text with the id. Any
     * other value sends the card number's text and uses the id only for the argument check.
     */
    public final void onFieldChanged(String id, String value) {
        int classId = this.$r8$classId;
        RequisiteCreationFragment requisiteCreationFragment = this.this$0;
        switch (classId) {
            case 1: {
                // Both strings are checked before the view model is fetched, so a null fails
                // without touching the view model.
                Intrinsics.checkNotNullParameter(id, "id");
                Intrinsics.checkNotNullParameter(value, "text");
                RequisiteFormViewModel viewModel = requisiteCreationFragment.getViewModel();
                viewModel.onFieldChanged(id, value);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(id, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(value, "value");
                RequisiteFormViewModel viewModel = requisiteCreationFragment.getViewModel();
                // Example: invoked with ("someId", "1234"), this sends ("1234") under the
                // ACCOUNT_NUMBER name's value, and "someId" is never sent.
                viewModel.onFieldChanged(ru.selvotec.core_domain.model.ApiErrorModel.ValidationErrorFieldModel.Name.ACCOUNT_NUMBER.getValue(), value);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int classId = this.$r8$classId;
        switch (classId) {
            case 0:
                // These casts expect a String key and a Bundle; other types throw
                // ClassCastException before any null check runs.
                String requestKey = (String) obj;
                Bundle bundle = (Bundle) obj2;
                Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                RequisiteFormViewModel viewModel = this.this$0.getViewModel();
                // The bank is read from the bundle under "resultKey".
                BankModel model = (BankModel) bundle.getParcelable("resultKey");
                // A missing or null bank throws IllegalStateException, so onBankSelected is only
                // ever called with a non-null model.
                if (model == null) {
                    throw new IllegalStateException("selected bank must exist".toString());
                }
                viewModel.onBankSelected(model);
                break;
            case 1:
                // classId 1 and the default share the same helper, which then chooses by classId
                // again.
                onFieldChanged((String) obj, (String) obj2);
                break;
            default:
                onFieldChanged((String) obj, (String) obj2);
                break;
        }
        // Every branch ends with Unit, because no result value is needed.
        return unit;
    }
}
