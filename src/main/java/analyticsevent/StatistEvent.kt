package analyticsevent

/**
 * An event of the statist analytics: its project, its label and a tag the sender may set.
 */
interface StatistEvent {
    val project: String
    val label: String
    var tag: String?
}
