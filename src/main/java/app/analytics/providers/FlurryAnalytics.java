package app.analytics.providers;

/**
 * The Flurry analytics sink: the app names only its class (AnalyticsHandlers lists it among the
 * sinks of the "X" system); the Flurry SDK is not in this build, so no instance is made.
 */
public final class FlurryAnalytics {
    private FlurryAnalytics() {
    }
}
