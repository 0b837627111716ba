package pin;

import app.support.a1_2;

import analytics.AuthAnalytics;

import app.auth.data.AuthRepository;

import base.BaseInteractor;

import app.feature.cache.FeatureCacheRegistry;

import io.AnalyticsClientManager;

import app.push2.PushTokenRepository;

import ru.selvotec.core.data.security.Pinkman;

/**
 * Holds the authentication, PIN, cache, analytics and push dependencies; every field is final and
 * keeps exactly the instance passed in.
 */
public final class AuthViewModel extends BaseInteractor implements SecurityRepository {
    public final AuthRepository authRepo;
    public final Pinkman pinStore;
    public final FeatureCacheRegistry cacheHolder;
    public final AuthAnalytics authAnalytics;
    public final AnalyticsClientManager analyticsClientManager;
    public final PushTokenRepository pushServiceManager;

    public AuthViewModel(AuthRepository authRepo, Pinkman pinkman, FeatureCacheRegistry cacheHolder, AuthAnalytics authAnalytics, AnalyticsClientManager analyticsClientManager, PushTokenRepository pushServiceManager) {
        // Each argument goes through a1_2.h with its own parameter name before any field is
        // assigned.
        a1_2.h(authRepo, "authRepo");
        a1_2.h(pinkman, "pinkman");
        a1_2.h(cacheHolder, "cacheHolder");
        a1_2.h(authAnalytics, "authAnalytics");
        a1_2.h(analyticsClientManager, "analyticsClientManager");
        a1_2.h(pushServiceManager, "pushServiceManager");
        this.authRepo = authRepo;
        this.pinStore = pinkman;
        this.cacheHolder = cacheHolder;
        this.authAnalytics = authAnalytics;
        this.analyticsClientManager = analyticsClientManager;
        this.pushServiceManager = pushServiceManager;
    }
}
