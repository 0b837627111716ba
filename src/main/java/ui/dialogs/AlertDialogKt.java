/*
 * Shows a Material alert with a title, a message and a single "got it" button. Clicking the button
 * runs the callback and then dismisses the dialog.
 */
package ui.dialogs;

import app.support.AppUtilsKt;

import android.content.Context;

import app.dispatch.OrderState;

import ru.selvotec.R;
import ru.selvotec.core_utils.StringResource;
import ru.selvotec.core_utils.StringResourceKt;

import app.function.NullaryFunction;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class AlertDialogKt {
    public static void showAlertDialog(Context context, StringResource title, StringResource message, OrderState onClick, int mask) {
        // Example: mask 12 replaces both the message and the callback, while mask 4 empties only
        // the message and keeps the caller's callback. No bit can default the title.
        NullaryFunction onClicked = onClick;
        // Bits 4 and 8 mark the message and the click callback as defaulted
        if ((mask & 4) != 0) {
            message = StringResource.Empty.INSTANCE;
        }
        if ((mask & 8) != 0) {
            onClicked = NoOpCallback.INSTANCE;
        }
        AppUtilsKt.checkNotNullParameter(title, "title");
        AppUtilsKt.checkNotNullParameter(message, "message");
        AppUtilsKt.checkNotNullParameter(onClicked, "onClick");
        // A theme override of 0 lets the builder resolve its theme from the context.
        MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(context, 0);
        alertDialogBuilder.setTitle(StringResourceKt.resolve(context, title));
        alertDialogBuilder.setMessage(StringResourceKt.resolve(context, message));
        // Mode 0 of CallbackClickListener also null-checks the dialog before running onClicked and
        // dismissing.
        alertDialogBuilder.setPositiveButton(R.string.core_got_it, new CallbackClickListener(0, onClicked));
        alertDialogBuilder.create().show();
    }
}
