package viewmodel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/** Hub 2's name of an injected fragment's default view model factory (c0.f_2.I). */
public final class ViewModelFactoryUtils {
    private ViewModelFactoryUtils() {
    }

    public static ViewModelProvider.Factory getFragmentFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        return c0.f_2.I(fragment, delegate);
    }
}
