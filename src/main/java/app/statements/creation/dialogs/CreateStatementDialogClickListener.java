package app.statements.creation.dialogs;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import app.support.AppUtilsKt;

/**
 * Button listener of the statement form's dialogs, picked by kind: 0 is the "update the app"
 * button, which opens the app's page in the store.
 */
public final class CreateStatementDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Fragment fragment;

    public CreateStatementDialogClickListener(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            default:
                AppUtilsKt.openPlayStore(fragment.requireContext());
        }
    }
}
