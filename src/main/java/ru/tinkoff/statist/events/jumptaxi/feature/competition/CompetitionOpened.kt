package ru.tinkoff.statist.events.jumptaxi.feature.competition

/**
 * The jumptaxi "competition opened" event; Source is the screen it was opened from, Status the
 * stage that it opened on.
 */
class CompetitionOpened {
    enum class Source(val value: String) { PUSH("push") }

    enum class Status(val value: String) {
        AWAITING_RESULT("awaiting_result"),
        FINISHED("finished"),
        IN_PROGRESS("in_progress"),
        REGISTRATION("registration"),
    }
}
