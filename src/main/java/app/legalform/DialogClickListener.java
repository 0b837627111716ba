/*
 * Dialog button handler that, when clicked, asks the requisites view model to run
 * UnwrapResultAction for the stored legal form id. The switch has only a default branch, so every
 * kind value takes this same path.
 */
package app.legalform;

import android.content.DialogInterface;
import androidx.fragment.app.Fragment;
import app.payment3.CoroutineFlowUtils;
import app.support.AppUtilsKt;
import kotlin.reflect.KProperty;
import requisites2.RequisitesViewModel;
import requisites2.UnwrapResultAction;
import ru.selvotec.feature_requisites_impl.presentation.requisites.RequisitesFragment;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final Fragment fragment;
    public final long legalFormId;

    public DialogClickListener(Fragment fragment, long j, int i) {
        this.kind = i;
        this.fragment = fragment;
        this.legalFormId = j;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The dialog and the button index are ignored, so any button that has this listener
        // triggers the action.
        switch (this.kind) {
            // Kind 0 (the legal forms screen, not in the build) stands in
            // ExternalDialogClickListener.
            default:
                long j2 = this.legalFormId;
                // Throws ClassCastException if the fragment passed to the constructor is not a
                // RequisitesFragment.
                RequisitesFragment requisitesFragment = (RequisitesFragment) this.fragment;
                KProperty[] propertyRefArr2 = RequisitesFragment.delegatedProperties;
                AppUtilsKt.checkNotNullParameter(requisitesFragment, "this$0");
                RequisitesViewModel viewModel = requisitesFragment.getViewModel();
                viewModel.getClass();
                // Hands the action, carrying legalFormId, to the view model's flow helper with the
                // flag set to true.
                CoroutineFlowUtils.collectFromSource(viewModel, true, new UnwrapResultAction(viewModel, j2));
                return;
        }
    }
}
