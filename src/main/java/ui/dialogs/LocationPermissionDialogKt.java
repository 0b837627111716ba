/*
 * Shows a "location permission disabled" dialog with the caller's message. Cancel just dismisses
 * it (DismissClickListener mode 1). Settings opens the app's settings page and then dismisses
 * (ActivityClickListener mode 1, which takes its default branch).
 */
package ui.dialogs;

import app.support.AppUtilsKt;

import android.content.Context;

import ru.selvotec.R;
import ru.selvotec.core_utils.StringResource;
import ru.selvotec.core_utils.StringResourceKt;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class LocationPermissionDialogKt {
    public static void showLocationPermissionDialog(Context context, StringResource message) {
        AppUtilsKt.checkNotNullParameter(message, "message");
        // The title always comes from this fixed string resource; only the message varies per
        // caller.
        StringResource title = StringResourceKt.fromNullableInt(R.string.core_location_permission_disabled_dialog_title);
        AppUtilsKt.checkNotNullParameter(title, "title");
        MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(context, 0);
        alertDialogBuilder.setTitle(StringResourceKt.resolve(context, title));
        alertDialogBuilder.setMessage(StringResourceKt.resolve(context, message));
        alertDialogBuilder.setNegativeButton(R.string.core_action_cancel, new DismissClickListener(1));
        alertDialogBuilder.setPositiveButton(R.string.core_action_settings, new ActivityClickListener(context, 1));
        alertDialogBuilder.create().show();
    }
}
