package app.analytics.providers;

/**
 * The Firebase analytics sink: the app names only its class (AnalyticsHandlers lists it among the
 * sinks of the "X" system); the Firebase SDK is not in this build, so no instance is made.
 */
public final class FirebaseAnalytics2 {
    private FirebaseAnalytics2() {
    }
}
