package viewmodel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import c0.f_2;

/** The screens' default view-model factory under the name that Hilt_MainFragment gives it (c0.f_2.I). */
public final class HiltFactories {
    private HiltFactories() {
    }

    /** The activity's view-model factories by key, over the fragment's own default factory. */
    public static ViewModelProvider.Factory createFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        return f_2.I(fragment, delegate);
    }
}
