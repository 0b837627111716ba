/*
 * Reducer that checks the view model's current reason text against a 1500-character limit and
 * writes the result into the state. It sets both the validation message and canReject, and leaves
 * isLoading as it was.
 */
package app.rejection;

import app.context.SimpleContext;

import app.function.UnaryFunction;

import app.support.AppUtilsKt;

import kotlin.jvm.internal.Lambda;


import ru.selvotec.R;
import ru.selvotec.core_utils.StringResource;
import kotlin.collections.ArraysKt;

public final class ValidationReducer extends Lambda implements UnaryFunction {
    public final DocumentRejectionViewModel viewModel;

    public ValidationReducer(DocumentRejectionViewModel documentRejectionViewModel) {
        super(1);
        this.viewModel = documentRejectionViewModel;
    }


    public Object invoke(Object obj) {
        SimpleContext $this$reduce = (SimpleContext) obj;
        AppUtilsKt.checkNotNullParameter($this$reduce, "$this$reduce");
        DocumentRejectionState state = (DocumentRejectionState) $this$reduce.state;
        int maxLength = 1500;
        DocumentRejectionViewModel viewModel = this.viewModel;
        // Over the limit, the error resource gets the actual length and the limit as arguments,
        // for example 1501 and 1500. Otherwise the error is Empty.
        StringResource validationError = viewModel.reason.length() > maxLength ? new StringResource.IntResource(ArraysKt.asList(new Integer[]{Integer.valueOf(viewModel.reason.length()), Integer.valueOf(maxLength)}), R.string.document_rejection_validation_error) : StringResource.Empty.INSTANCE;
        // Mask 1 keeps isLoading. canReject is true only for 1 to 1500 characters, so an empty
        // reason blocks rejecting without showing an error.
        return DocumentRejectionState.copy$default(state, false, viewModel.reason.length() <= maxLength && viewModel.reason.length() > 0, validationError, 1);
    }
}
