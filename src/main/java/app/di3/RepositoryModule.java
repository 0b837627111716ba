/*
 * Immutable holder implementing DataSource2 that takes seven collaborators at construction and
 * exposes them as public final fields, adding no behaviour of its own.
 */
package app.di3;

import app.auth.AuthMappers;
import app.mapping.PushSdkAdapter;
import app.utils.DataUtils;

import dictionary.mapper.DataSource2;

public final class RepositoryModule implements DataSource2 {

    public final AuthMappers appSettings;
    public final NetworkModule sessionStore;
    public final PushSdkAdapter apiClient;
    public final PushSdkAdapter cacheClient;
    public final AuthModule analyticsTracker;
    public final DataUtils featureFlags;
    public final DataUtils logger;

    /**
     * Two pairs share a type (apiClient and cacheClient, featureFlags and logger), so swapping
     * arguments within a pair still compiles; callers must keep the order.
     */
    public RepositoryModule(AuthMappers appSettings, NetworkModule sessionStore, PushSdkAdapter apiClient, PushSdkAdapter cacheClient, AuthModule analyticsTracker, DataUtils featureFlags, DataUtils logger) {
        this.appSettings = appSettings;
        this.sessionStore = sessionStore;
        this.apiClient = apiClient;
        this.cacheClient = cacheClient;
        this.analyticsTracker = analyticsTracker;
        this.featureFlags = featureFlags;
        this.logger = logger;
    }
}
