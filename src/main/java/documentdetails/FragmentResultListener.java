/*
 * Two-argument fragment-result callbacks that turn a delivered result on the document details
 * screen into view-model work. invoke receives the String first and the Bundle second, swaps them
 * into onFragmentResult and returns Unit. Variant 0 launches RejectDocumentAction on the
 * fragment's view model, and any other variant launches DocumentResultAction. Neither argument is
 * read beyond its non-null check, so any result reaching this listener triggers its action.
 */
package documentdetails;

import checks.NullChecks;

import android.os.Bundle;

import detailsmodel.DocumentResultAction;
import app.documents.nav.DocumentSigningViewModel;
import detailsmodel.RejectDocumentAction;

import ru.selvotec.feature_documents_impl.documents.presentation.details.ui.DocumentDetailsFragment;

import app.payment3.CoroutineFlowUtils;

import functions.TwoArgFunction;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class FragmentResultListener extends Lambda implements TwoArgFunction {
    public final int variant;
    public final DocumentDetailsFragment fragment;

    public FragmentResultListener(DocumentDetailsFragment documentDetailsFragment, int i2) {
        super(2);
        this.variant = i2;
        this.fragment = documentDetailsFragment;
    }

    public final void onFragmentResult(Bundle bundle, String str) {
        int i2 = this.variant;
        switch (i2) {
            case 0:
                NullChecks.checkParameterNotNull(str, "<anonymous parameter 0>");
                NullChecks.checkParameterNotNull(bundle, "<anonymous parameter 1>");
                DocumentSigningViewModel viewModel = this.fragment.getViewModel();
                // The same view model instance goes both to the action and to
                // CoroutineFlowUtils.launch, with the flag true.
                CoroutineFlowUtils.launch(viewModel, true, new RejectDocumentAction(viewModel, null));
                return;
            default:
                NullChecks.checkParameterNotNull(str, "<anonymous parameter 0>");
                NullChecks.checkParameterNotNull(bundle, "<anonymous parameter 1>");
                DocumentSigningViewModel viewModel2 = this.fragment.getViewModel();
                CoroutineFlowUtils.launch(viewModel2, true, new DocumentResultAction(viewModel2, null));
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Argument order is reversed here: obj is the String and obj2 the Bundle, so these casts
        // must follow that order.
        onFragmentResult((Bundle) obj2, (String) obj);
        return Unit.INSTANCE;
    }
}
