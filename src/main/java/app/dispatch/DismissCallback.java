package app.dispatch;

import androidx.activity.OnBackPressedCallback;

/** Other name of AndroidX's OnBackPressedCallback, whose back press its subclasses take as handleDismiss. */
public abstract class DismissCallback extends OnBackPressedCallback {
    public DismissCallback(boolean enabled) {
        super(enabled);
    }

    public abstract void handleDismiss();

    @Override
    public final void handleOnBackPressed() {
        handleDismiss();
    }
}
