/*
 * Builds a client service starter from the application context, a logger named for the starter,
 * the service configuration store held by the service locator and the shared logger. The push
 * configuration must be loaded first, or invoke throws IllegalStateException.
 */
package app.di.modules;

import android.content.Context;

import com.vk.push.common.Logger;

import app.diagnostics.PushConfig;
import holder.FieldPair;
import service.ServiceConfigStore;
import starter.ClientServiceStarter;

public final class ClientServiceStarterFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final ClientServiceStarterFactory INSTANCE = new ClientServiceStarterFactory(0);

    @Override
    public final Object invoke() {
        Object companion = ClientServiceStarter.Companion;
        PushConfig config = ConfigLoader.config;
        if (config == null) {
            String message = "ConfigModule.init() must be called before accessing its members".toString();
            throw new IllegalStateException(message);
        }
        Context applicationContext = config.application.getApplicationContext();
        Logger logger = ServiceLocator.logger;
        // The context and the named logger are passed together as the first and second fields of
        // one pair, not as separate constructor arguments.
        FieldPair starterArgs = new FieldPair();
        starterArgs.first = applicationContext;
        starterArgs.second = logger.createLogger("ClientServiceStarter");
        // The holder's value is cast to ServiceConfigStore, so a value of any other type throws
        // ClassCastException here.
        ServiceConfigStore value = (ServiceConfigStore) ServiceLocator.clientServiceHolder.getValue();
        return new ClientServiceStarter(starterArgs, value, logger);
    }

    public ClientServiceStarterFactory(int arity) {
        super(arity);
    }
}
