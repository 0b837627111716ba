package viewmodels;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.r1_2;

import app.crypto2.MenuItemMapper;

import defaults.DefaultArgs;

import lookup.Types;

import ui.main.ActivityEntryPoint;

import viewmodelfactory.HiltViewModelFactory;

import java.util.Map;

/**
 * A fragment's default view model factory, as InjectableActivity's is the activity's: the view
 * models that the activity's component keys come from the component, any other from the
 * fragment's own default factory.
 */
public final class ViewModelFactories {
    private ViewModelFactories() {
    }

    public static r1_2 fragmentFactory(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        MenuItemMapper bindings = ((ActivityEntryPoint) Types.find(ActivityEntryPoint.class, fragment.requireActivity())).provideTicketMap();
        return new HiltViewModelFactory((Map) bindings.factories, delegateFactory, (DefaultArgs) bindings.defaultArgs);
    }

    public static r1_2 getFragmentFactory(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return fragmentFactory(fragment, delegateFactory);
    }
}
