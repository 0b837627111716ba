package app.analytics

/**
 * The analytics backend under the name that the screens' view models take.
 */
typealias AnalyticsManager = app.analytics.core.AnalyticsManager
