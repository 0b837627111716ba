package androidx.appcompat.app;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Short name of the library's ViewModelProvider, as the code builds it: n is get(Class), o is
 * get(key, Class).
 */
public class e_2 extends ViewModelProvider {
    public e_2(ViewModelStoreOwner owner) {
        super(owner);
    }

    public e_2(ViewModelStoreOwner owner, ViewModelProvider.Factory factory) {
        super(owner, factory);
    }

    public e_2(ViewModelStore store, ViewModelProvider.Factory factory) {
        super(store, factory);
    }

    public <T extends ViewModel> T n(Class<T> modelClass) {
        return get(modelClass);
    }

    public <T extends ViewModel> T o(Class<T> modelClass, String key) {
        return get(key, modelClass);
    }
}
