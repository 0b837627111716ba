/*
 * Dialog click listener whose kind picks its job: kind 0 passes the fragment's U() result to
 * AppUtilsKt.closeScreen, and any other kind runs one of a ChoiceDialog's two actions, chosen by
 * the tapped item. The target must match the kind, or the cast throws ClassCastException.
 */
package statements.creation.state;

import android.content.DialogInterface;

import app.dialogs.ChoiceDialog;
import app.dialogs.DialogAction;

import app.support.AppUtilsKt;

import com.google.android.gms.internal.measurement.h7_2;

import ru.selvotec.feature_statements_impl.statements.presentation.creation.ui.CreateStatementFragment;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                CreateStatementFragment fragment = (CreateStatementFragment) target;
                // closeScreen runs before the dialog is dismissed.
                AppUtilsKt.closeScreen(fragment.U());
                dialog.dismiss();
                break;
            default:
                ChoiceDialog choiceDialog = (ChoiceDialog) target;
                DialogAction action;
                // item 0 runs the optional first action, item 1 the second one
                if (which != 0) {
                    if (which != 1) {
                        // Any other item index throws here, so the dialog is not dismissed.
                        throw new IllegalStateException(h7_2.h("unknown item for: ", which));
                    }
                    action = choiceDialog.secondAction;
                    action.run();
                } else {
                    action = choiceDialog.firstAction;
                    if (action != null) {
                        action.run();
                    }
                }
                // Reached only after the chosen action returns; an action that throws leaves the
                // dialog open.
                dialog.dismiss();
                break;
        }
    }
}
