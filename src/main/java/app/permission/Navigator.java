package app.permission;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Intent;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.jvm.functions.Function0;

import ru.selvotec.R;

/**
 * The document screens' helper bound to the host activity (the fragment component's binding 18):
 * it opens the system's list of downloads, shows an error dialog whose positive button retries,
 * and lends its activity to the storage permission dialogs.
 */
public final class Navigator {
    public final Activity context;

    public Navigator(Activity activity) {
        this.context = activity;
    }

    /** Opens the list of downloaded files, where a saved document lands. */
    public final void navigate() {
        context.startActivity(new Intent(DownloadManager.ACTION_VIEW_DOWNLOADS));
    }

    /** An error dialog with the given title and message; "try again" runs onRetry. */
    public final void showError(int titleRes, int messageRes, Function0 onRetry) {
        new MaterialAlertDialogBuilder(context)
                .setTitle(titleRes)
                .setMessage(messageRes)
                .setPositiveButton(R.string.try_again, (dialog, which) -> onRetry.invoke())
                .setNegativeButton(R.string.core_action_cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }
}
