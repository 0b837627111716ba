/*
 * Stores the application and the SDK config holder for an analytics client manager, and sets up a
 * LazyValue tracker driven by a DispatchLambda tagged 16 that captures this module.
 */
package analytics3;

import app.support.AppUtilsKt;

import android.app.Application;

import app.dispatch4.DispatchLambda;

import app.sdk.config.SdkConfigHolder;

import app.base.LazyValue;

public final class AnalyticsModule implements app.analytics.client.AnalyticsClientManager {
    public final Application application;
    public final SdkConfigHolder analyticsStorage;
    public final LazyValue tracker;

    public AnalyticsModule(Application application, SdkConfigHolder analyticsStorage) {
        // Only analyticsStorage is null-checked; application is stored as given.
        AppUtilsKt.checkNotNullParameter(analyticsStorage, "analyticsStorage");
        this.application = application;
        this.analyticsStorage = analyticsStorage;

        // Made after both fields are assigned, so the lambda captures a module whose fields are
        // already set.
        DispatchLambda stateHandler = new DispatchLambda(16, this);
        this.tracker = new LazyValue(stateHandler);
    }
}
