/*
 * Groups the CompetitionStatus enum, which names four stages of a competition.
 */
package ru.selvotec.feature_competition.analytics

object CompetitionAnalytics {

    /** Stage of a competition. */
    enum class CompetitionStatus {
        AWAITING_RESULT,
        FINISHED,
        IN_PROGRESS,
        REGISTRATION,
    }
}
