/*
 * Builds the service configuration store over the config data store, which is opened against the
 * application context. Invoke throws IllegalStateException if the push configuration has not been
 * loaded.
 */
package app.di.modules;

import android.content.Context;

import app.diagnostics.PushConfig;
import service.ServiceConfigStore;

public final class ServiceConfigFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final ServiceConfigFactory INSTANCE = new ServiceConfigFactory(0);

    @Override
    public final Object invoke() {
        PushConfig config = ConfigLoader.config;
        if (config == null) {
            throw new IllegalStateException("ConfigModule.init() must be called before accessing its members".toString());
        }
        Context applicationContext = config.application.getApplicationContext();
        // Index 0 in ServiceLocator.delegates goes with the config store.
        // ClientServiceStarterFactory takes its ServiceConfigStore from clientServiceHolder rather
        // than by calling this factory.
        w1.j_2 dataStore = (w1.j_2) ServiceLocator.configDataStore.a(applicationContext, ServiceLocator.delegates[0]);
        return new ServiceConfigStore(dataStore);
    }

    public ServiceConfigFactory(int arity) {
        super(arity);
    }
}
