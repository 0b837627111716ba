/*
 * Holds the activity and the keyboard listener only weakly, so KeyboardLifecycleObserver can
 * detach the listener on destroy without this holder keeping either one alive.
 */
package app.keyboard;

import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

public final class KeyboardListenerRefs {
    public final WeakReference activityRef;
    public final WeakReference listenerRef;

    public KeyboardListenerRefs(FragmentActivity activity, KeyboardVisibilityListener keyboardVisibilityListener) {
        this.activityRef = new WeakReference(activity);
        this.listenerRef = new WeakReference(keyboardVisibilityListener);
    }
}
