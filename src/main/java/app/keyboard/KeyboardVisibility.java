package app.keyboard;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import app.rejection.RejectionAction;

/**
 * Starts a {@link KeyboardVisibilityListener} on the activity's content view for as long as the
 * owner lives: the listener goes on the tree observer of the content's first child, the view that
 * {@link KeyboardLifecycleObserver} takes it off again when the owner is destroyed.
 */
public final class KeyboardVisibility {

    private KeyboardVisibility() {
    }

    public static void observe(FragmentActivity activity, LifecycleOwner owner, RejectionAction action) {
        KeyboardVisibilityListener listener = new KeyboardVisibilityListener(activity, action);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.getChildAt(0).getViewTreeObserver().addOnGlobalLayoutListener(listener);
        owner.getLifecycle().addObserver(new KeyboardLifecycleObserver(owner, new KeyboardListenerRefs(activity, listener)));
    }
}
