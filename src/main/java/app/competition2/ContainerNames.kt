package app.competition2

import app.context.SimpleContext

/** The container's side effects: the navigation events that its view model posts. */
typealias CompetitionContainerSideEffect = CompetitionNavEvent

/** The container's state changes, as its view model's reducers call them. */
fun SimpleContext<CompetitionContainerState>.showLoading() = ContainerStateReducer.showLoading.reduce(this)

fun SimpleContext<CompetitionContainerState>.hideLoading() = ContainerStateReducer.hideLoading.reduce(this)

fun SimpleContext<CompetitionContainerState>.resetLoading() = ContainerStateReducer.resetLoading.reduce(this)
