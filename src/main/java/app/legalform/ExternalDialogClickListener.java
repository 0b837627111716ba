/*
 * Handles a dialog button press. For kind 0 it takes the LegalFormViewModel of the
 * LegalFormsFragment it was built with. It then launches an AddressFormState block carrying
 * legalFormId through CoroutineFlowUtils.collectFromSource. Any other kind does nothing, and which
 * button was pressed is ignored.
 */
package app.legalform;

import android.content.DialogInterface;
import androidx.fragment.app.Fragment;
import app.payment3.CoroutineFlowUtils;
import app.support.AppUtilsKt;
import kotlin.reflect.KProperty;
import ru.selvotec.feature_legal_forms_impl.presentation.LegalFormsFragment;

/**
 * Kind 0 of DialogClickListener (the legal forms screen's confirmation); out of the build.
 */
public final class ExternalDialogClickListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final Fragment fragment;
    public final long legalFormId;

    public ExternalDialogClickListener(Fragment fragment, long j, int i) {
        this.kind = i;
        this.fragment = fragment;
        this.legalFormId = j;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                long j = this.legalFormId;
                // With kind 0 the fragment must be a LegalFormsFragment, or this cast throws
                // ClassCastException.
                LegalFormsFragment legalFormsFragment = (LegalFormsFragment) this.fragment;
                KProperty[] propertyRefArr = LegalFormsFragment.delegates;
                AppUtilsKt.checkNotNullParameter(legalFormsFragment, "this$0");
                LegalFormViewModel legalFormViewModel = (LegalFormViewModel) legalFormsFragment.viewModel.getValue();
                legalFormViewModel.getClass();
                // The true is the registerIdling flag, the same argument that launchIntent passes
                // on to collectFromSource.
                CoroutineFlowUtils.collectFromSource(legalFormViewModel, true, new AddressFormState(legalFormViewModel, j, null));
                return;
            default:
                return;
        }
    }
}
