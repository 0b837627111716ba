/*
 * Stands for three of RequisiteCreationFragment's callbacks in one Function1, picked by the class
 * id given at construction. Id 0 submits a list to the fragment's adapter, id 1 shows or hides the
 * content's root view, and any other id sends a text to the view model as the account number. Each
 * call returns Unit.
 */
package requisiteform;


import android.widget.FrameLayout;

import ru.selvotec.core_domain.model.ApiErrorModel;

import java.util.List;

import ru.selvotec.feature_requisites_impl.presentation.requisitecreation.RequisiteCreationFragment;
import kotlin.jvm.internal.Intrinsics;

public final class RequisiteFormHandlers extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    // Selects which of the fragment's callbacks this instance stands for.
    public final int $r8$classId;
    public final RequisiteCreationFragment this$0;

    public RequisiteFormHandlers(RequisiteCreationFragment requisiteCreationFragment, int classId) {
        // The arity of one matches Function1's single argument.
        super(1);
        this.$r8$classId = classId;
        this.this$0 = requisiteCreationFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        FrameLayout root;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int classId = this.$r8$classId;
        RequisiteCreationFragment requisiteCreationFragment = this.this$0;
        // The id is read on each call; any id other than 0 or 1 falls to the text case.
        switch (classId) {
            case 0:
                List list = (List) obj;
                // A null list throws here, before the adapter sees it.
                Intrinsics.checkNotNullParameter(list, "it");
                requisiteCreationFragment.getAdapter().submitList(list);
                break;
            case 1:
                boolean booleanValue = (Boolean) obj;
                kotlin.reflect.KProperty[] delegatedProperties = RequisiteCreationFragment.delegatedProperties;
                // Only the content's root view is toggled; a null argument fails when it is
                // unboxed.
                root = requisiteCreationFragment.getBinding().content.rootView;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                androidx.core.view.ViewKt.setVisible(root, booleanValue);
                break;
            // Each text of the card number field goes to the view model; nothing here drops repeated
            // texts.
            default:
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                RequisiteFormViewModel viewModel = requisiteCreationFragment.getViewModel();
                // In onFieldChanged, a card, phone or Qiwi form sets its one text field whatever
                // the id; a bank account form sets only the field whose id matches.
                viewModel.onFieldChanged(ApiErrorModel.ValidationErrorFieldModel.Name.ACCOUNT_NUMBER.getValue(), text);
                break;
        }
        return unit;
    }
}
