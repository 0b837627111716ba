/*
 * Builds an activity's component lazily and at most once. The first generatedComponent() call
 * checks the application, then reads the retained FeatureComponent from ComponentState, which
 * keeps it in the view model store, and wraps it with the activity in an ActivityScopeModule.
 * Later calls return that same object.
 */
package componentmanager;

import android.app.Activity;

import androidx.activity.ComponentActivity;

import app.di2.ActivityScopeModule;
import app.di2.FeatureComponent;

import component.GeneratedComponentManager;

/**
 * An activity's component manager: its ActivityScopeModule, made once from the activity's retained
 * component (state).
 */
public final class ActivityComponentManager implements GeneratedComponentManager {
    public final Activity activity;
    public final ComponentState state;
    /**
     * Volatile so that the unlocked first check in generatedComponent() sees a fully built
     * component written by another thread.
     */
    private volatile Object component;
    private final Object componentLock = new Object();

    public ActivityComponentManager(Activity activity) {
        this.activity = activity;
        // The cast throws ClassCastException for an activity that is not a ComponentActivity,
        // which ComponentState needs for its view model store.
        this.state = new ComponentState((ComponentActivity) activity);
    }

    @Override
    public final Object generatedComponent() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    // Only an application that holds the app's component can give an activity one.
                    if (!(activity.getApplication() instanceof GeneratedComponentManager)) {
                        throw new IllegalStateException("The activity's application holds no component: " + activity.getApplication().getClass());
                    }
                    FeatureComponent retained = (FeatureComponent) state.generatedComponent();
                    component = new ActivityScopeModule(retained.component, retained, activity);
                }
            }
        }
        return component;
    }
}
