package ui.dialogs;

import app.support.AppUtilsKt;

import android.content.DialogInterface;

import kotlin.reflect.KProperty;

import ru.selvotec.feature_contacts.presentation.ContactsFragment;
import ru.selvotec.feature_documents_impl.payslips.presentation.ui.PayslipsFragment;
import ru.selvotec.feature_home.presentation.taxi.HomeFragment;
import ru.selvotec.feature_legal_forms_impl.presentation.LegalFormsFragment;
import ru.selvotec.feature_orders_impl.orders.presentation.schedule.DraveTorFragment;
import ru.selvotec.feature_requisites_impl.presentation.requisites.RequisitesFragment;
import ru.selvotec.feature_requisites_impl.presentation.requisitespopup.RequisitesPopUpFragment;
import ru.selvotec.feature_statements_impl.statements.presentation.creation.ui.CreateStatementFragment;
import ru.selvotec.feature_user_identification_impl.presentation.photo.IdentificationPhotoFragment;

/**
 * Button handler shared by several dialogs. The mode only identifies the caller: every mode ends
 * in dismiss() except mode 8.
 */
public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final int mode;

    public DismissClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.mode) {
            case 13: {
                KProperty[] properties = CreateStatementFragment.delegatedProperties;
                dialogInterface.dismiss();
                return;
            }
            case 12: {
                KProperty[] properties = RequisitesPopUpFragment.delegatedProperties;
                dialogInterface.dismiss();
                return;
            }
            case 11: {
                KProperty[] properties = RequisitesFragment.delegatedProperties;
                dialogInterface.dismiss();
                return;
            }
            case 10: {
                KProperty[] properties = RequisitesFragment.delegatedProperties;
                dialogInterface.dismiss();
                return;
            }
            case 9: {
                KProperty[] properties = DraveTorFragment.delegatedProperties;
                dialogInterface.dismiss();
                return;
            }
            // This mode calls cancel() rather than dismiss(), so the dialog's cancel listener runs
            // as if the user backed out. dismiss() alone would skip that listener.
            case 8: {
                dialogInterface.cancel();
                return;
            }
            case 7: {
                KProperty[] properties = LegalFormsFragment.delegates;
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
            case 2: {
                KProperty[] properties = ContactsFragment.bindingProperties;
                dialogInterface.dismiss();
                return;
            }
            // Mode 1 is the Cancel button of the location permission dialog, and only this branch
            // null-checks dialogInterface first.
            case 1: {
                AppUtilsKt.checkNotNullParameter(dialogInterface, "dialogInterface");
                dialogInterface.dismiss();
                return;
            }
            // Any mode not listed here, including negatives and values above 13, lands in this
            // branch.
            default: {
                KProperty[] properties = IdentificationPhotoFragment.bindingDelegates;
                dialogInterface.dismiss();
                return;
            }
            // Mode 0 leaves the switch and reaches the dismiss() below it.
            case 0:
                
        }
        dialogInterface.dismiss();
    }
}
