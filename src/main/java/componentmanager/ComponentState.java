package componentmanager;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import component.GeneratedComponentManager;

import viewmodelfactory.ViewModelFactoryBuilder;

/**
 * An activity's retained component manager: the component that lives as long as the activity's
 * view model store, kept there by a HolderViewModel.
 */
public final class ComponentState implements GeneratedComponentManager {
    public final ComponentActivity activity;
    /** The context whose application builds the retained component. */
    public final Context extras;
    private volatile Object component;
    private final Object componentLock = new Object();

    public ComponentState(ComponentActivity activity) {
        this.activity = activity;
        this.extras = activity;
    }

    @Override
    public final Object generatedComponent() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    HolderViewModel holder = new ViewModelProvider(activity, new ViewModelFactoryBuilder(this, 1, extras))
                            .get(HolderViewModel.class);
                    component = holder.component;
                }
            }
        }
        return component;
    }
}
