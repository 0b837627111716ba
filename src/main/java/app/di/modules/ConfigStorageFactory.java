/*
 * Builds the config-storage use case from a HostConfig made of the configured host and a
 * repository from the service locator. Invoke throws IllegalStateException if the push
 * configuration has not been loaded.
 */
package app.di.modules;

import app.diagnostics.PushConfig;
import data.PushRepository;
import support.HostConfig;
import usecase.ConfigStorageUseCase;

public final class ConfigStorageFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final ConfigStorageFactory INSTANCE = new ConfigStorageFactory(0);

    @Override
    public final Object invoke() {
        ServiceLocator seviceLocator = ServiceLocator.INSTANCE;
        PushConfig config = ConfigLoader.config;
        if (config == null) {
            String message = "ConfigModule.init() must be called before accessing its members".toString();
            throw new IllegalStateException(message);
        }
        String host = config.host;
        HostConfig hostConfig = new HostConfig(host, 4);
        // Unlike SettingsFactory, this use case also gets a repository, obtained through
        // ServiceLocator.createRepository as HandlerFactory does.
        PushRepository repository = ServiceLocator.createRepository(seviceLocator);
        return new ConfigStorageUseCase(hostConfig, repository);
    }

    public ConfigStorageFactory(int arity) {
        super(arity);
    }
}
