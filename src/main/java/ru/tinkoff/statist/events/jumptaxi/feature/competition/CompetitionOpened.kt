package ru.tinkoff.statist.events.jumptaxi.feature.competition

/** The jumptaxi "competition opened" event; Source is the screen it was opened from. */
class CompetitionOpened {
    enum class Source
}
