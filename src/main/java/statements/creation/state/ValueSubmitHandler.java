/*
 * Two-argument callback bound to a CreateStatementFragment, with kind fixed at construction
 * choosing the job. Kind 0 handles a fragment result Bundle carrying a selected workplace. Kinds 1
 * to 3 pass a code and a string value to the view model's setValue. Any other kind sends a code
 * with a numeric value as a SetNumberValueAction. Every path returns Unit.
 */
package statements.creation.state;

import android.os.Bundle;
import android.os.Parcelable;

import app.payment3.CoroutineFlowUtils;

import app.support.AppUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import ru.selvotec.feature_statements_impl.statements.presentation.creation.ui.CreateStatementFragment;
import ru.selvotec.feature_statements_impl.workplaces.domain.model.WorkplaceModel;

import statements3.CreateStatementViewModel;
import statements.creation.viewmodel.SetNumberValueAction;
import statements.creation.viewmodel.WorkplaceSelectedAction;

public final class ValueSubmitHandler extends Lambda implements Function2 {

    public final int kind;
    public final CreateStatementFragment fragment;

    public ValueSubmitHandler(CreateStatementFragment fragment, int kind) {
        super(2);
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * All three branches do the same thing: both arguments must be non-null, then setValue gets
     * them unchanged, whatever the kind.
     */
    public final void onValueChanged(String code, String value) {
        switch (kind) {
            case 1:
                AppUtilsKt.checkNotNullParameter(code, "code");
                AppUtilsKt.checkNotNullParameter(value, "value");
                fragment.getViewModel().setValue(code, value);
                return;
            case 2:
                AppUtilsKt.checkNotNullParameter(code, "code");
                AppUtilsKt.checkNotNullParameter(value, "value");
                fragment.getViewModel().setValue(code, value);
                return;
            default:
                AppUtilsKt.checkNotNullParameter(code, "code");
                AppUtilsKt.checkNotNullParameter(value, "value");
                fragment.getViewModel().setValue(code, value);
                return;
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                String requestKey = (String) p1;
                Bundle bundle = (Bundle) p2;
                // The request key is only null-checked and otherwise ignored.
                AppUtilsKt.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                AppUtilsKt.checkNotNullParameter(bundle, "bundle");
                CreateStatementViewModel viewModel = fragment.getViewModel();
                // The selected workplace is read under WORKPLACE_REQUEST_KEY; a bundle without it
                // throws IllegalArgumentException before any action is sent.
                Parcelable workplace = bundle.getParcelable("WORKPLACE_REQUEST_KEY");
                if (workplace == null) throw new IllegalArgumentException("Required value was null.".toString());
                WorkplaceModel model = (WorkplaceModel) workplace;
                // Dereferences the view model, so a null one throws NullPointerException here.
                viewModel.getClass();
                CoroutineFlowUtils.collectFromSource(viewModel, true, new WorkplaceSelectedAction(model, viewModel, null));
                break;
            case 1:
                onValueChanged((String) p1, (String) p2);
                break;
            case 2:
                onValueChanged((String) p1, (String) p2);
                break;
            case 3:
                onValueChanged((String) p1, (String) p2);
                break;
            default:
                String code = (String) p1;
                // p2 may be any Number, and longValue drops a fraction, so 12.9 becomes 12; a null
                // p2 throws NullPointerException.
                long value = ((Number) p2).longValue();
                AppUtilsKt.checkNotNullParameter(code, "code");
                CreateStatementViewModel viewModel2 = fragment.getViewModel();
                viewModel2.getClass();
                // The number reaches the view model as an action through collectFromSource, unlike
                // the string kinds, which call setValue directly.
                CoroutineFlowUtils.collectFromSource(viewModel2, true, new SetNumberValueAction(code, value, viewModel2, null));
                break;
        }
        return unit;
    }
}
