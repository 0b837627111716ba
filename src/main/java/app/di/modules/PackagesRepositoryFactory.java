/*
 * Builds the packages repository from two sources: a package-manager data source over the
 * application's PackageManager, and a context data source over the application context. The
 * configuration is read and null-checked once for each source. Invoke throws IllegalStateException
 * if the configuration is not loaded at either check.
 */
package app.di.modules;

import android.content.Context;
import android.content.pm.PackageManager;

import com.vk.push.core.data.repository.PackagesRepositoryImplKt;
import com.vk.push.core.data.source.ContextDataSource;
import com.vk.push.core.data.source.PackageManagerDataSource;

import app.diagnostics.PushConfig;

public final class PackagesRepositoryFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final PackagesRepositoryFactory INSTANCE = new PackagesRepositoryFactory(0);

    @Override
    public final Object invoke() {
        PushConfig config = ConfigLoader.config;
        if (config == null) {
            String message = "ConfigModule.init() must be called before accessing its members".toString();
            throw new IllegalStateException(message);
        }
        // Both sources are built from the application context, so neither holds a shorter-lived
        // component context.
        Context applicationContext = config.application.getApplicationContext();
        PackageManager packageManager = applicationContext.getPackageManager();
        PackageManagerDataSource source = new PackageManagerDataSource(packageManager);
        PushConfig contextConfig = ConfigLoader.config;
        if (contextConfig == null) {
            String message = "ConfigModule.init() must be called before accessing its members".toString();
            throw new IllegalStateException(message);
        }
        Context sourceContext = contextConfig.application.getApplicationContext();
        return PackagesRepositoryImplKt.PackagesRepository(source, new ContextDataSource(sourceContext));
    }

    public PackagesRepositoryFactory(int arity) {
        super(arity);
    }
}
