/*
 * Eight shared function objects plus an index-driven fallback. Indexes 0 to 3 reduce a
 * SimpleContext into a RequisiteCreationState copy with its flag set. Indexes 4 to 7 return a copy
 * of one requisite form type with its default field inverted. Any other index turns a fragment's
 * view into a RequisiteCreationBinding. invoke dispatches on caseIndex and sends the first four
 * through reduceFlag.
 */
package requisite.form;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.context.SimpleContext;
import app.function.UnaryFunction;
import app.support.AppUtilsKt;
import app.ui.binding.CardProgressBinding;
import binding.RequisiteCreationBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import kotlin.jvm.internal.Lambda;
import requisite.BankAccountRequisite;
import requisite.BankCardByPhoneNumberRequisite;
import requisite.BankCardRequisite;
import requisite.FormField;
import requisite.QiwiRequisite;
import ru.selvotec.R;
import androidx.viewbinding.ViewBindings;

// Cases 0-3 set the state flag, 4-7 toggle a form's default field, the rest binds the creation screen's views.
public final class FormFlagSelector extends Lambda implements UnaryFunction {

    /**
     * Indexes 0 and 2 both yield a flag of true, and 1 and 3 both yield false, so each pair gives
     * the same result.
     */
    public static final FormFlagSelector enableFirst = new FormFlagSelector(0);
    public static final FormFlagSelector disableFirst = new FormFlagSelector(1);
    public static final FormFlagSelector enableSecond = new FormFlagSelector(2);
    public static final FormFlagSelector disableSecond = new FormFlagSelector(3);
    public static final FormFlagSelector toggleDetailsFlag = new FormFlagSelector(4);
    public static final FormFlagSelector toggleBankFlag = new FormFlagSelector(5);
    public static final FormFlagSelector toggleRecipientFlag = new FormFlagSelector(6);
    public static final FormFlagSelector toggleSenderFlag = new FormFlagSelector(7);
    /**
     * Fixed at construction and not range-checked; 0 to 7 match the static instances, while any
     * other value selects view binding.
     */
    public final int caseIndex;

    public FormFlagSelector(int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
    }

    /**
     * Mask 1 keeps the state's list and replaces only the flag. For example, a state with list L
     * and flag false passed through enableFirst becomes L with true. Indexes other than 0, 1 and 2
     * all reach the default and set false.
     */
    public final RequisiteCreationState reduceFlag(SimpleContext context) {
        switch (caseIndex) {
            case 0:
                AppUtilsKt.checkNotNullParameter(context, "$this$reduce");
                return RequisiteCreationState.copy$default((RequisiteCreationState) context.state, null, true, 1);

            case 1:
                AppUtilsKt.checkNotNullParameter(context, "$this$reduce");
                return RequisiteCreationState.copy$default((RequisiteCreationState) context.state, null, false, 1);

            case 2:
                AppUtilsKt.checkNotNullParameter(context, "$this$reduce");
                return RequisiteCreationState.copy$default((RequisiteCreationState) context.state, null, true, 1);

            default:
                AppUtilsKt.checkNotNullParameter(context, "$this$reduce");
                return RequisiteCreationState.copy$default((RequisiteCreationState) context.state, null, false, 1);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Holds the ID of the view being looked up, so after a failed lookup it names the first
        // missing view.
        int missingId;
        switch (caseIndex) {
            case 0:
                return reduceFlag((SimpleContext) obj);

            case 1:
                return reduceFlag((SimpleContext) obj);

            case 2:
                return reduceFlag((SimpleContext) obj);

            case 3:
                return reduceFlag((SimpleContext) obj);

            // Cases 4 to 7 each expect one form type, and a different type throws
            // ClassCastException.
            case 4:
                BankCardByPhoneNumberRequisite phoneForm = (BankCardByPhoneNumberRequisite) obj;
                AppUtilsKt.checkNotNullParameter(phoneForm, "$this$updateForm");
                FormField phoneDefault = phoneForm.defaultField;
                // Precondition: the default field's value must be a non-null Boolean, since
                // unboxing null throws NullPointerException; true becomes false and the reverse.
                return BankCardByPhoneNumberRequisite.copy$default(phoneForm, null, null, FormField.withValue(phoneDefault, !(Boolean) phoneDefault.value), 7);

            case 5:
                BankCardRequisite cardForm = (BankCardRequisite) obj;
                AppUtilsKt.checkNotNullParameter(cardForm, "$this$updateForm");
                FormField cardDefault = cardForm.defaultField;
                return BankCardRequisite.copy$default(cardForm, null, FormField.withValue(cardDefault, !(Boolean) cardDefault.value), 3);

            case 6:
                QiwiRequisite qiwiForm = (QiwiRequisite) obj;
                AppUtilsKt.checkNotNullParameter(qiwiForm, "$this$updateForm");
                FormField qiwiDefault = qiwiForm.defaultField;
                return QiwiRequisite.copy$default(qiwiForm, null, FormField.withValue(qiwiDefault, !(Boolean) qiwiDefault.value), 3);

            case 7:
                BankAccountRequisite bankAccountRequisite = (BankAccountRequisite) obj;
                AppUtilsKt.checkNotNullParameter(bankAccountRequisite, "$this$updateForm");
                FormField accountDefault = bankAccountRequisite.defaultField;
                return BankAccountRequisite.copy$default(bankAccountRequisite, null, null, null, null, null, null, FormField.withValue(accountDefault, !(Boolean) accountDefault.value), 127);

            default:
                Fragment fragment = (Fragment) obj;
                AppUtilsKt.checkNotNullParameter(fragment, "fragment");
                // requireView throws IllegalStateException when the fragment has no view yet, so
                // this case must run after the view is created.
                View view = fragment.requireView();
                missingId = R.id.btn_requisite_creation;
                // Lookups run in a fixed order and stop at the first null: button, progress
                // layout, list, toolbar. If the button and progress layout are found but the list
                // is not, missingId holds rv_requisite_creation and the message names that
                // resource.
                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_requisite_creation);
                if (materialButton != null) {
                    missingId = R.id.layout_requisite_creation_progress;
                    View progressView = ViewBindings.findChildViewById(view, R.id.layout_requisite_creation_progress);
                    if (progressView != null) {
                        // The progress layout is wrapped in its own binding before the next
                        // lookup.
                        CardProgressBinding progressBinding = CardProgressBinding.bind(progressView);
                        missingId = R.id.rv_requisite_creation;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_requisite_creation);
                        if (recyclerView != null) {
                            missingId = R.id.tb_requisite_creation;
                            MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.tb_requisite_creation);
                            if (materialToolbar != null) {
                                // The root view must be a ConstraintLayout, otherwise this cast
                                // throws ClassCastException.
                                return new RequisiteCreationBinding((ConstraintLayout) view, materialButton, progressBinding, recyclerView, materialToolbar);
                            }
                        }
                    }
                }
                // getResourceName turns the ID back into its resource name for the message.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

        }
    }
}
