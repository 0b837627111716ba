/*
 * Supplies, as a no-argument function object, a calling-app repository built over a data source
 * bound to the application context of the loaded push configuration; each invoke builds a new
 * repository and fails if that configuration is absent.
 */
package app.di.modules;

import android.content.Context;

import com.vk.push.core.data.repository.CallingAppRepositoryImplKt;
import com.vk.push.core.data.source.CallingAppDataSource;

import app.diagnostics.PushConfig;

public final class CallingAppRepositoryFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final CallingAppRepositoryFactory INSTANCE = new CallingAppRepositoryFactory(0);

    @Override
    public final Object invoke() {
        PushConfig config = ConfigLoader.config;
        // A null config means the configuration was never loaded, so invoke throws
        // IllegalStateException instead of building a repository with no context.
        if (config == null) {
            String message = "ConfigModule.init() must be called before accessing its members".toString();
            throw new IllegalStateException(message);
        }
        Context applicationContext = config.application.getApplicationContext();
        return CallingAppRepositoryImplKt.CallingAppRepository(new CallingAppDataSource(applicationContext));
    }

    public CallingAppRepositoryFactory(int arity) {
        super(arity);
    }
}
