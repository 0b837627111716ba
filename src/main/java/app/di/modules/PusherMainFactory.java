/*
 * Assembles the pusher main use case from seven collaborators: a package-manager data source, a
 * default provider, a pusher repository over the pusher data store, a master-host API client, a
 * wrapped local source, a diagnostics task and the shared logger. The configuration is re-read and
 * null-checked before each part that needs it, so a missing configuration throws
 * IllegalStateException at the first check. The host info provider comes from the configuration
 * when set; otherwise a new PusherHostProvider is used.
 */
package app.di.modules;

import android.content.Context;
import android.content.pm.PackageManager;

import com.vk.push.common.HostInfoProvider;
import com.vk.push.common.Logger;
import com.vk.push.core.data.source.PackageManagerDataSource;
import com.vk.push.core.network.PusherHostProvider;
import com.vk.push.core.network.data.source.MasterHostApi;

import app.diagnostics.PushConfig;
import app.diagnostics.PushSdkDiagnosticsTask;
import local.LocalSource;
import provider.DefaultProvider;
import repository.PusherRepository;
import usecase.PusherMainUseCase;

public final class PusherMainFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final PusherMainFactory INSTANCE = new PusherMainFactory(0);

    @Override
    public final Object invoke() {
        PushConfig config = ConfigLoader.config;
        if (config == null) {
            String message = "ConfigModule.init() must be called before accessing its members".toString();
            throw new IllegalStateException(message);
        }
        Context applicationContext = config.application.getApplicationContext();
        PackageManager packageManager = applicationContext.getPackageManager();
        PackageManagerDataSource source = new PackageManagerDataSource(packageManager);
        DefaultProvider defaultProvider = new DefaultProvider();
        PushConfig storeConfig = ConfigLoader.config;
        if (storeConfig == null) {
            String message = "ConfigModule.init() must be called before accessing its members".toString();
            throw new IllegalStateException(message);
        }
        Context storeContext = storeConfig.application.getApplicationContext();
        // Index 1 in ServiceLocator.delegates pairs this call with the pusher data store.
        w1.j_2 dataStore = (w1.j_2) ServiceLocator.pusherDataStore.a(storeContext, ServiceLocator.delegates[1]);
        PusherRepository pusherRepository = new PusherRepository(dataStore);
        // The HTTP client is shared through SendTokenContinuation.httpClient, and the cast throws
        // ClassCastException if that holder yields another type.
        kj.g0_2 value = (kj.g0_2) SendTokenContinuation.httpClient.getValue();
        PushConfig hostConfig = ConfigLoader.config;
        if (hostConfig == null) {
            String message = "ConfigModule.init() must be called before accessing its members".toString();
            throw new IllegalStateException(message);
        }
        HostInfoProvider configuredProvider = hostConfig.hostInfoProvider;
        // A configured hostInfoProvider wins; only a null one falls back to a fresh
        // PusherHostProvider.
        HostInfoProvider provider = configuredProvider == null ? new PusherHostProvider() : configuredProvider;
        // Default-arguments constructor: mask 4 leaves the third parameter at its default.
        MasterHostApi api = new MasterHostApi(value, provider, null, 4, null);
        PushConfig sourceConfig = ConfigLoader.config;
        if (sourceConfig == null) {
            String message = "ConfigModule.init() must be called before accessing its members".toString();
            throw new IllegalStateException(message);
        }
        Context sourceContext = sourceConfig.application.getApplicationContext();
        Logger logger = ServiceLocator.logger;
        // This LocalSource is built from a context and a logger, unlike the data-store-backed
        // LocalSource that ProviderFactory creates.
        LocalSource localSource = new LocalSource(sourceContext, logger);
        // The local source reaches the use case inside this wrapper, stored in its a field before
        // the use case is built.
        androidx.fragment.app.z_2 wrapper = new androidx.fragment.app.z_2();
        wrapper.a = localSource;
        PushSdkDiagnosticsTask diagnosticsTask = new PushSdkDiagnosticsTask(3, null);
        return new PusherMainUseCase(source, defaultProvider, pusherRepository, api, wrapper, diagnosticsTask, logger);
    }

    public PusherMainFactory(int arity) {
        super(arity);
    }
}
