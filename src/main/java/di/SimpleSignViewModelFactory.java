package di;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.coroutine.SimpleSignConfirmer;
import app.di2.AppComponent;
import app.di2.SwitchingProvider;
import app.mapping.PushSdkAdapter;
import app.simplesign.api.SimpleSignApi;

import ixmezo.SimpleSignIxmeZoViewModel;

import retrofit2.Retrofit;

import ru.selvotec.feature_documents_api.domain.model.SignDocument;

/**
 * The fragment component's factory of the simple signing confirmation screen
 * (SimpleSignIxmeZoFragment, view model built by app.providers.DispatchLambda): built by
 * SwitchingProvider case 24, which passes itself in.
 */
public final class SimpleSignViewModelFactory {
    public final SwitchingProvider provider;

    public SimpleSignViewModelFactory(SwitchingProvider switchingProvider) {
        this.provider = switchingProvider;
    }

    /**
     * The factory of the screen's view model for the document that its arguments hold under
     * "SIMPLE_SIGN_CONFIRMATION_SIGNATURE_ID_KEY": the simple signature's calls, the documents'
     * signer and the app's context (whether it may show notifications).
     */
    public ViewModelProvider.Factory create(Bundle args) {
        SignDocument document = (SignDocument) args.get("SIMPLE_SIGN_CONFIRMATION_SIGNATURE_ID_KEY");
        if (document == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        AppComponent app = provider.appComponent;
        return new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                SimpleSignApi api = ((Retrofit) app.retrofitServiceProvider.get()).create(SimpleSignApi.class);
                return (T) new SimpleSignIxmeZoViewModel(document, AppComponent.provideSecureRepository(app),
                        api, new SimpleSignConfirmer(api, new PushSdkAdapter()), (Context) app.contextProvider.get());
            }
        };
    }
}
