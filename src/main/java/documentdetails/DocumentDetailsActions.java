/*
 * Zero-argument callbacks for the document details screen, where one class serves four behaviours
 * picked by the variant given at construction. Variants 0 and 2 start view-model work through
 * runAction, and variant 1 reports the content view's measured width. Variant 3, and any other
 * number, builds a LazyProvider for the document passed in the fragment's arguments. Each call
 * reads the fragment's view model, binding or arguments at invoke time rather than capturing them
 * at construction.
 */
package documentdetails;

import functions.NoArgFunction;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.company.model.LazyProvider;
import app.documents.nav.DocumentSigningViewModel;
import detailsmodel.SignDocumentAction;
import detailsmodel.TransactionClosedListener;
import app.payment3.CoroutineFlowUtils;
import app.storage3.DispatchTask;

import kotlin.reflect.KProperty;

import ru.selvotec.feature_documents_api.domain.model.SignDocument;
import ru.selvotec.feature_documents_impl.documents.presentation.details.ui.DocumentDetailsFragment;

public final class DocumentDetailsActions extends Lambda implements NoArgFunction {
    public final int variant;
    public final DocumentDetailsFragment fragment;

    public DocumentDetailsActions(DocumentDetailsFragment documentDetailsFragment, int i2) {
        super(0);
        this.variant = i2;
        this.fragment = documentDetailsFragment;
    }

    public final void runAction() {
        // From invoke, only variant 2 reaches the non-zero branch, which launches
        // SignDocumentAction; variant 0 launches TransactionClosedListener. Both hand
        // CoroutineFlowUtils.launch the same view model together with the flag true.
        if (this.variant != 0) {
            DocumentSigningViewModel viewModel = this.fragment.getViewModel();
            CoroutineFlowUtils.launch(viewModel, true, new SignDocumentAction(viewModel, null));
        } else {
            DocumentSigningViewModel viewModel2 = this.fragment.getViewModel();
            CoroutineFlowUtils.launch(viewModel2, true, new TransactionClosedListener(viewModel2, null));
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
            case 2:
                runAction();
                return unit;
            case 1:
                KProperty[] propertyRefArr = DocumentDetailsFragment.delegatedProperties;
                // Boxed as an Integer because invoke returns Object; Android reports 0 here if
                // contentView has not been measured yet.
                return Integer.valueOf(this.fragment.getBinding().contentView.getMeasuredWidth());
            case 3:
            default:
                // Reads the parcelable stored under the key "document"; if the key is absent this
                // is null, and that null is passed on to DispatchTask as it is.
                SignDocument signDocument = (SignDocument) this.fragment.requireArguments().getParcelable("document");
                DocumentDetailsFragment documentDetailsFragment = this.fragment;
                return new LazyProvider(new DispatchTask(documentDetailsFragment, 27, signDocument));
        }
    }
}
