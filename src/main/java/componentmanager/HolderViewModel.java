package componentmanager;

import androidx.lifecycle.ViewModel;

/**
 * Keeps an activity's retained component, and its holder of creation extras, in the activity's
 * view model store, so that both outlive a configuration change.
 */
public final class HolderViewModel extends ViewModel {
    public final Object component;
    public final SendTokenContinuation continuation;

    public HolderViewModel(Object component, SendTokenContinuation continuation) {
        this.component = component;
        this.continuation = continuation;
    }
}
