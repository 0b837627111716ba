/*
 * Marks a target as cancelled when a dialog button is clicked; which button was pressed is
 * ignored. The constructor used fixes the kind. Kind 0 holds a BiometricViewModel weakly and does
 * nothing once it has been collected. Kind 1 holds an AddressStore strongly and sets cancelled on
 * its stateHolder.
 */
package app.biometric;

import android.content.DialogInterface;

import java.lang.ref.WeakReference;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogButtonListener(BiometricViewModel viewModel) {
        kind = 0;
        target = new WeakReference<>(viewModel);
    }

    public DialogButtonListener(AddressStore store) {
        kind = 1;
        target = store;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                WeakReference ref = (WeakReference) target;
                if (ref.get() != null) {
                    ((BiometricViewModel) ref.get()).setCancelled(true);
                }
            } break;
            case 1:
                AddressStore store = (AddressStore) target;
                store.stateHolder.setCancelled(true);
                break;
        }
    }
}
