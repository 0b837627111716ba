/*
 * Unregisters a keyboard layout listener when its lifecycle owner is destroyed. The observer is
 * added to an owner and, on ON_DESTROY, removes itself from that owner's lifecycle. It then
 * resolves the activity and listener held weakly by the shared KeyboardListenerRefs. If both are
 * still alive, it detaches the listener from the ViewTreeObserver of the first child of the
 * activity's view with id 16908290. Both weak references are cleared last.
 */
package app.keyboard;

import app.support.AppUtilsKt;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;


import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import java.lang.ref.WeakReference;

public final class KeyboardLifecycleObserver implements LifecycleObserver {
    public final LifecycleOwner owner;
    public final KeyboardListenerRefs refs;

    public KeyboardLifecycleObserver(LifecycleOwner lifecycleOwner, KeyboardListenerRefs keyboardListenerRefs) {
        this.owner = lifecycleOwner;
        this.refs = keyboardListenerRefs;
    }

    // Detaches the layout listener and drops the references once the owner is destroyed.
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        // Removing itself first means the lifecycle no longer holds this observer, so the observer
        // and its refs can be collected after destroy.
        this.owner.getLifecycle().removeObserver(this);
        KeyboardListenerRefs keyboardListenerRefs = this.refs;
        WeakReference weakReference = keyboardListenerRefs.activityRef;
        Activity activity = (Activity) weakReference.get();
        WeakReference weakReference2 = keyboardListenerRefs.listenerRef;
        ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = (ViewTreeObserver.OnGlobalLayoutListener) weakReference2.get();
        // Either referent may already be collected, since only weak references are held; then
        // there is nothing to detach, but the references are still cleared below.
        if (!(activity == null || onGlobalLayoutListener == null)) {
            View findViewById = activity.findViewById(16908290);
            AppUtilsKt.requireNotNullNamed(findViewById, "findViewById(...)");
            // The removal targets the first child's ViewTreeObserver, the same child
            // KeyboardVisibilityListener measures; it only takes effect if the listener was added
            // to this same observer.
            View childAt = ((ViewGroup) findViewById).getChildAt(0);
            AppUtilsKt.requireNotNullNamed(childAt, "getChildAt(...)");
            childAt.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
        }
        // Both references are cleared whether or not removal ran, so later reads through these
        // refs always see null.
        weakReference.clear();
        weakReference2.clear();
    }
}
