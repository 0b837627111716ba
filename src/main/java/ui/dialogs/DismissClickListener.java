/*
 * Dialog button listener that closes its dialog. Mode 8 cancels it, and every other value
 * dismisses it.
 */
package ui.dialogs;

import app.support.AppUtilsKt;

import android.content.DialogInterface;

import kotlin.reflect.KProperty;

import ru.selvotec.feature_documents_impl.payslips.presentation.ui.PayslipsFragment;
import ru.selvotec.feature_home.presentation.taxi.HomeFragment;
import ru.selvotec.feature_requisites_impl.presentation.requisitespopup.RequisitesPopUpFragment;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final int mode;

    public DismissClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The modes of the screens that are not in the build (2, 7, 9 to 11, 13 and the default)
        // stand in ExternalDismissClickListener.
        switch (this.mode) {
            case 8: {
                // Unlike dismiss, cancel also fires the dialog's OnCancelListener, if one is set.
                dialogInterface.cancel();
                return;
            }
            case 12: {
                KProperty[] properties = RequisitesPopUpFragment.delegatedProperties;
                dialogInterface.dismiss();
                return;
            }
            case 6: {
                KProperty[] properties = HomeFragment.delegatedProperties;
                dialogInterface.dismiss();
                return;
            }
            case 5: {
                KProperty[] properties = PayslipsFragment.delegatedProperties;
                dialogInterface.dismiss();
                return;
            }
            case 4: {
                dialogInterface.dismiss();
                return;
            }
            case 3: {
                dialogInterface.dismiss();
                return;
            }
            case 1: {
                // Mode 1 is the only mode that null-checks the dialog first.
                // LocationPermissionDialogKt uses it for its cancel button.
                AppUtilsKt.checkNotNullParameter(dialogInterface, "dialogInterface");
                dialogInterface.dismiss();
                return;
            }
            case 0:
                
        }
        dialogInterface.dismiss();
    }
}
