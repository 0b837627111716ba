/*
 * Dialog button listener that runs a stored no-argument callback and then dismisses the dialog.
 * The mode changes only which name the null check reports and whether the dialog itself is
 * checked.
 */
package ui.dialogs;

import app.support.AppUtilsKt;

import android.content.DialogInterface;

import app.function.NullaryFunction;

public final class CallbackClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final NullaryFunction callback;

    public CallbackClickListener(int mode, NullaryFunction callback) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        NullaryFunction callback = this.callback;
        // The empty case 0 falls out of the switch to the code below, the only path that also
        // null-checks dialogInterface. Mode 1 and all others return from their own blocks.
        switch (this.mode) {
            default: {
                AppUtilsKt.checkNotNullParameter(callback, "$onOkClicked");
                callback.invoke();
                dialogInterface.dismiss();
                return;
            }
            case 1: {
                AppUtilsKt.checkNotNullParameter(callback, "$onReissueClick");
                callback.invoke();
                dialogInterface.dismiss();
                return;
            }
            case 0: 
        }
        AppUtilsKt.checkNotNullParameter(callback, "$onClick");
        AppUtilsKt.checkNotNullParameter(dialogInterface, "dialogInterface");
        // The callback runs before dismiss, so if it throws, the dialog stays open.
        callback.invoke();
        dialogInterface.dismiss();
    }
}
