/*
 * Supplies a fragment's dependency component, building it on the first k() call from the host
 * activity's component and returning that same instance afterwards. The volatile field and the
 * lock form double-checked locking, so concurrent first calls build one component. Creation fails
 * unless the fragment is attached to an activity that implements GeneratedComponentManager. A
 * failed call leaves the field null, so a later call tries again.
 */
package qe;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import app.di2.ActivityScopeModule;
import app.di2.FeatureComponent2;

import component.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import se.b_2;

/**
 * A fragment's component manager: its component, made once from the host activity's component
 * when first asked for (after attach).
 */
public class g_2 implements b_2 {
    public final Fragment fragment;
    private final Object componentLock = new Object();
    /**
     * Volatile, so a thread that skips the lock still sees a fully built component.
     */
    private volatile Object component;

    public g_2(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object k() {
        if (component == null) {
            synchronized (componentLock) {
                // Checked again under the lock because another thread may have built the component
                // while this one waited.
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    private Object createComponent() {
        Activity host = fragment.getActivity();
        if (host == null) {
            throw new IllegalStateException("The fragment's component is asked for before the fragment is attached: " + fragment.getClass());
        }
        if (!(host instanceof GeneratedComponentManager)) {
            throw new IllegalStateException("The fragment's host activity holds no component: " + host.getClass());
        }
        ActivityScopeModule activityComponent = (ActivityScopeModule) ((GeneratedComponentManager) host).generatedComponent();
        return new FeatureComponent2(activityComponent.component, activityComponent.featureComponent, activityComponent);
    }

    /** The activity under a (wrapped) context: the context itself when no activity is found. */
    public static Context b(Context context) {
        return FragmentComponentManager.findActivity(context);
    }
}
