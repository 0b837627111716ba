package ru.tinkoff.statist.events.jumptaxi.feature.competition

import competitionanalytics.CompetitionAnalytics

/** The stage that a closing competition screen shows, as its taps report it. */
enum class FinishedStatus(val value: String) {
    AWAITING_RESULTS("awaiting_results"),
    FINISHED("finished"),
}

/** The OK button of the awaiting-results or finished screen. */
fun CompetitionAnalytics.trackOkTap(status: FinishedStatus) = trackFinishedTap("finished.ok.tap", status)

/** The toolbar arrow or system back of the awaiting-results or finished screen. */
fun CompetitionAnalytics.trackCloseTap(status: FinishedStatus) = trackFinishedTap("finished.close.tap", status)

/** The watch-tickets button of the awaiting-results or finished screen. */
fun CompetitionAnalytics.trackTicketsTap(status: FinishedStatus) = trackFinishedTap("finished.tickets.tap", status)

private fun CompetitionAnalytics.trackFinishedTap(name: String, status: FinishedStatus) {
    val event = createEvent(name, null)
    addParameter(event, "status", status.value)
    addParameter(event, "__project", "sampleapp.feature.competition")
    addParameter(event, "__version", 2)
    addParameter(event, "__codegen_version", "0.0.1")
    eventConsumer(event)
}
