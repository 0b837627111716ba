package app.analytics.providers;

/**
 * The Facebook analytics sink: the app names only its class (AnalyticsHandlers lists it among the
 * sinks of the "X" system); the Facebook SDK is not in this build, so no instance is made.
 */
public final class FacebookAnalytics {
    private FacebookAnalytics() {
    }
}
