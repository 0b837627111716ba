package app.analytics.providers;

/**
 * The AppsFlyer analytics sink: the app names only its class (AnalyticsHandlers lists it among the
 * sinks of the "X" system); the AppsFlyer SDK is not in this build, so no instance is made.
 */
public final class AppsFlyerAnalytics {
    private AppsFlyerAnalytics() {
    }
}
