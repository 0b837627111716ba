package app.analytics.client

/**
 * The analytics client that the view models keep for the user's analytics identity; the wiring
 * gives its implementation.
 */
interface AnalyticsClientManager
