package app.di2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.List;

import ru.selvotec.core.data.security.Pinkman;

import valnenor.ValneNorViewModel;

/**
 * The fragment component's factory of the key copy dialog (ValneNorDialogFragment): built by
 * SwitchingProvider case 20, which passes itself in.
 */
public final class ComponentRefP {
    public final SwitchingProvider switchingProvider;

    public ComponentRefP(SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    /**
     * The factory of the dialog's view model over the keys that its arguments hold under "keys" (the
     * user's other profiles' keys that may be copied), the PIN keeper and the documents' signer.
     */
    public ViewModelProvider.Factory create(Bundle args) {
        Parcelable[] keys = args.getParcelableArray("keys");
        List list = new ArrayList();
        if (keys != null) {
            for (Parcelable key : keys) {
                list.add(key);
            }
        }
        AppComponent app = switchingProvider.appComponent;
        return new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new ValneNorViewModel((Pinkman) app.securityProvider.get(), list, AppComponent.provideSecureRepository(app));
            }
        };
    }
}
