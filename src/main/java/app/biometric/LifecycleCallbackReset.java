/*
 * Clears a BiometricViewModel's callback when the observed lifecycle reaches ON_DESTROY. The view
 * model is held weakly, so observing it does not keep it alive. If it has already been collected,
 * the event does nothing.
 */
package app.biometric;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.lang.ref.WeakReference;

public final class LifecycleCallbackReset implements LifecycleObserver {
    public final WeakReference callbackRef;

    public LifecycleCallbackReset(BiometricViewModel viewModel) {
        callbackRef = new WeakReference<>(viewModel);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void resetCallback() {
        if (callbackRef.get() != null) {
            ((BiometricViewModel) callbackRef.get()).callback = null;
        }
    }
}
