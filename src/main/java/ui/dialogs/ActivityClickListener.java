/*
 * Dialog button listener that, depending on the mode fixed at construction, opens the system
 * downloads screen (mode 0) or the app's settings (any other mode) and then dismisses the dialog.
 */
package ui.dialogs;

import app.support.AppUtilsKt;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

public final class ActivityClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Context context;

    public ActivityClickListener(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The empty case 0 leaves the switch, so mode 0 runs the downloads code below. Every other
        // mode returns from the default block.
        switch (this.mode) {
            default: {
                Context context = this.context;
                AppUtilsKt.checkNotNullParameter(context, "$context");
                AppUtilsKt.checkNotNullParameter(dialogInterface, "dialogInterface");
                AppUtilsKt.openAppSettings(context);
                dialogInterface.dismiss();
                return;
            }
            case 0: 
        }
        Context context = this.context;
        AppUtilsKt.checkNotNullParameter(context, "$context");
        // startActivity throws if no activity handles this action, and in that case the dismiss
        // below is not reached.
        context.startActivity(new Intent("android.intent.action.VIEW_DOWNLOADS"));
        dialogInterface.dismiss();
    }
}
