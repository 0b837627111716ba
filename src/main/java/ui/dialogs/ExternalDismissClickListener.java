/*
 * Handles a click on a dialog button by dismissing that dialog. The mode fixed at construction
 * picks which fragment class's static property array is read before the dismissal. The button
 * index passed with the click is never consulted.
 */
package ui.dialogs;

import android.content.DialogInterface;

import kotlin.reflect.KProperty;

import ru.selvotec.feature_contacts.presentation.ContactsFragment;
import ru.selvotec.feature_legal_forms_impl.presentation.LegalFormsFragment;
import ru.selvotec.feature_orders_impl.orders.presentation.schedule.DraveTorFragment;
import ru.selvotec.feature_requisites_impl.presentation.requisites.RequisitesFragment;
import ru.selvotec.feature_statements_impl.statements.presentation.creation.ui.CreateStatementFragment;
import ru.selvotec.feature_user_identification_impl.presentation.photo.IdentificationPhotoFragment;

/**
 * The modes of DismissClickListener for the screens that are not in the build.
 */
public final class ExternalDismissClickListener implements DialogInterface.OnClickListener {
    /**
     * Fixed at construction, so every click on one listener takes the same branch.
     */
    public final int mode;

    public ExternalDismissClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Every branch ends by dismissing the dialog and returning, so the mode changes only which
        // array is read first. Reading a static field makes Java initialize that fragment class if
        // it has not been initialized yet.
        switch (this.mode) {
            case 13: {
                KProperty[] properties = CreateStatementFragment.delegatedProperties;
                dialogInterface.dismiss();
                return;
            }
            // Modes 10 and 11 follow identical paths through RequisitesFragment.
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
            case 7: {
                KProperty[] properties = LegalFormsFragment.delegates;
                dialogInterface.dismiss();
                return;
            }
            case 2: {
                KProperty[] properties = ContactsFragment.bindingProperties;
                dialogInterface.dismiss();
                return;
            }
            // Any mode not listed here, including negatives and values above 13, lands in this
            // branch.
            default: {
                // For example, mode 0, 3 or 12 ends here and reads IdentificationPhotoFragment's
                // array.
                KProperty[] properties = IdentificationPhotoFragment.bindingDelegates;
                dialogInterface.dismiss();
                return;
            }
        }
    }
}
