package viewmodelfactory;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di2.AppComponent;
import app.di2.FeatureComponent;

import component.GeneratedComponentManager;

import componentmanager.ComponentState;
import componentmanager.HolderViewModel;
import componentmanager.SendTokenContinuation;

/**
 * View model factory of the app's wiring. Kind 1 makes the HolderViewModel of an activity's
 * retained component (ComponentState): a FeatureComponent over the application's AppComponent.
 */
public final class ViewModelFactoryBuilder implements ViewModelProvider.Factory {
    public final ComponentState state;
    public final int kind;
    public final Context context;

    public ViewModelFactoryBuilder(ComponentState state, int kind, Context context) {
        this.state = state;
        this.kind = kind;
        this.context = context;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        AppComponent appComponent = (AppComponent) ((GeneratedComponentManager) context.getApplicationContext()).generatedComponent();
        return (T) new HolderViewModel(new FeatureComponent(appComponent), new SendTokenContinuation());
    }
}
