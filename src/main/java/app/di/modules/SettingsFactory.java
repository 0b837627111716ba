/*
 * Builds the settings use case from a HostConfig made of the configured host. Invoke throws
 * IllegalStateException when the push configuration has not been loaded.
 */
package app.di.modules;

import app.diagnostics.PushConfig;
import support.HostConfig;
import usecase.SettingsUseCase;

public final class SettingsFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final SettingsFactory INSTANCE = new SettingsFactory(0);

    @Override
    public final Object invoke() {
        PushConfig config = ConfigLoader.config;
        if (config == null) {
            String message = "ConfigModule.init() must be called before accessing its members".toString();
            throw new IllegalStateException(message);
        }
        String host = config.host;
        // This uses the same host and second argument as ConfigStorageFactory, so both use cases
        // get matching host settings.
        HostConfig hostConfig = new HostConfig(host, 4);
        return new SettingsUseCase(hostConfig);
    }

    public SettingsFactory(int arity) {
        super(arity);
    }
}
