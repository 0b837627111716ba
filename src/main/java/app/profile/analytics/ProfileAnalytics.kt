package app.profile.analytics

/**
 * The profile screen's analytics: the tracker of the app's flavour ([kind] 0 the taxi one, any
 * other the work one; both a DispatchConfig here) that its events go to.
 */
class ProfileAnalytics(@JvmField val kind: Int, @JvmField val payload: Any)

/** The profile's analytics under the name that the delete confirmation reads it by. */
typealias AnalyticsTarget = ProfileAnalytics
