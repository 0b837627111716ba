/*
 * Builds the provider use case over a local source backed by the packages data store, which is
 * opened against the application context. Invoke throws IllegalStateException if the push
 * configuration has not been loaded.
 */
package app.di.modules;

import android.content.Context;

import app.diagnostics.PushConfig;
import local.LocalSource;
import usecase.ProviderUseCase;

public final class ProviderFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final ProviderFactory INSTANCE = new ProviderFactory(0);

    @Override
    public final Object invoke() {
        PushConfig config = ConfigLoader.config;
        if (config == null) {
            String message = "ConfigModule.init() must be called before accessing its members".toString();
            throw new IllegalStateException(message);
        }
        Context applicationContext = config.application.getApplicationContext();
        // Index 3 pairs the packages store with its entry in ServiceLocator.delegates; the config,
        // pusher and test-mode stores use indexes 0, 1 and 2.
        w1.j_2 dataStore = (w1.j_2) ServiceLocator.packagesDataStore.a(applicationContext, ServiceLocator.delegates[3]);
        LocalSource localSource = new LocalSource(dataStore);
        return new ProviderUseCase(localSource);
    }

    public ProviderFactory(int arity) {
        super(arity);
    }
}
